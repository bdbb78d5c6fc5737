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

	@Test
	public void drawsFocusPointAtViewPlace() {
		FocusView view=new FocusView(RuntimeEnvironment.getApplication(), null);
		Bitmap b=draw(view, 200, 100);
		for(int y=0;y<100;y++)
			for(int x=0;x<200;x++)
				assertEquals(0, b.getPixel(x, y));

		// -1000..1000 runs from edge to edge
		view.setFocusPoint(new Rect(-500, 0, 500, 1000));
		b=draw(view, 200, 100);
		assertEquals(0xffffffff, b.getPixel(50, 50));
		assertEquals(0xffffffff, b.getPixel(149, 99));
		assertEquals(0, b.getPixel(49, 50));
		assertEquals(0, b.getPixel(150, 99));
		assertEquals(0, b.getPixel(100, 49));

		// a new size moves the rectangle along
		b=draw(view, 400, 200);
		assertEquals(0xffffffff, b.getPixel(100, 100));
		assertEquals(0xffffffff, b.getPixel(299, 199));
		assertEquals(0, b.getPixel(99, 100));
		assertEquals(0, b.getPixel(300, 199));
		assertEquals(0, b.getPixel(200, 99));
	}
}
