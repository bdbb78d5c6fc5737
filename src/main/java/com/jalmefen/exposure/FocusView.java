package com.jalmefen.exposure;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Class used for displaying the current focus point of the camera
 *
 */
public class FocusView extends View {
	
	RectF focusPoint;

	public FocusView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Set the focus point to be drawn
	 * @param rect the Rect containing the focus point coordinates
	 */
	public void setFocusPoint(Rect rect) {
		// Input runs -1000..1000; e.g. -1000 becomes 0, 0 becomes 0.5, 1000 becomes 1.
		focusPoint=new RectF(rect);
		//map from -1000..1000 to 0..1
		focusPoint.left	+= 1000;
		focusPoint.top 	+= 1000;
		focusPoint.right 	+= 1000;
		focusPoint.bottom += 1000;
		focusPoint.left	/= 2000;
		focusPoint.top 	/= 2000;
		focusPoint.right 	/= 2000;
		focusPoint.bottom /= 2000;
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(focusPoint!=null) {
			Paint paint=new Paint();
			paint.setColor(Color.WHITE);
			// Fractions are scaled by the current view size, so the rectangle follows layout
			// changes. The default paint style fills it.
			canvas.drawRect(focusPoint.left*getWidth(),
					focusPoint.top*getHeight(),
					focusPoint.right*getWidth(),
					focusPoint.bottom*getHeight(), paint);
		}
	}

}
