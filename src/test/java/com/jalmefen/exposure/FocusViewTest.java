package com.jalmefen.exposure;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

@RunWith(RobolectricTestRunner.class)
public class FocusViewTest {

	static Bitmap draw(FocusView view, int w, int h) {
		view.layout(0, 0, w, h);
		Bitmap b=Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(b));
		return b;
	}

	/** The point set below covers x from a quarter to three quarters of the width, y the lower half. */
	static void assertRectangle(FocusView view, int w, int h) {
		Bitmap b=draw(view, w, h);
		assertEquals(0xffffffff, b.getPixel(w/4, h/2));
		assertEquals(0xffffffff, b.getPixel(w*3/4-1, h-1));
		assertEquals(0, b.getPixel(w/4-1, h/2));
		assertEquals(0, b.getPixel(w*3/4, h-1));
		assertEquals(0, b.getPixel(w/2, h/2-1));
	}

	@Test
	public void drawsFocusPointAtViewPlace() {
		FocusView view=new FocusView(RuntimeEnvironment.getApplication(), null);
		Bitmap b=draw(view, 200, 100);
		for(int y=0;y<100;y++)
			for(int x=0;x<200;x++)
				assertEquals(0, b.getPixel(x, y));

		// -1000..1000 runs from edge to edge, at the view's current size
		view.setFocusPoint(new Rect(-500, 0, 500, 1000));
		assertRectangle(view, 200, 100);
		assertRectangle(view, 400, 200);
	}
}
