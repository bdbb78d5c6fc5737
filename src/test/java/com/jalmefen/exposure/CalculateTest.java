/*
 * Checks Calculate.calculateBitmap's four modes on single colours: combine merges one filled 2x2
 * bitmap into another and assertRgb checks a pixel read back. The cases show the added picture
 * weighted by 0.8, the base dimmed by 0.8 only at step 0 in modes 0 and 1, and sums clamped at
 * 255.
 */
package com.jalmefen.exposure;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.graphics.Bitmap;
import android.graphics.Color;

@RunWith(RobolectricTestRunner.class)
public class CalculateTest {

	/** Combines one pixel over another and gives the result's channels. */
	static int[] combine(int use, int add, int step, int mode) {
		Bitmap base=Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
		base.eraseColor(use);
		Bitmap other=Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
		other.eraseColor(add);
		// The base bitmap is changed in place; as both bitmaps are one colour, any pixel of it
		// stands for all.
		Calculate.calculateBitmap(base, other, step, mode);
		int px=base.getPixel(1, 1);
		return new int[]{Color.red(px), Color.green(px), Color.blue(px)};
	}

	static void assertRgb(int r, int g, int b, int[] px) {
		// float truncation may lose one level
		assertEquals(r, px[0], 1);
		assertEquals(g, px[1], 1);
		assertEquals(b, px[2], 1);
	}

	@Test
	public void darkWeightedAddFavoursDarkPixels() {
		// a black base takes the new exposure at 0.8
		assertRgb(160, 80, 40, combine(Color.BLACK, Color.rgb(200, 100, 50), 1, 0));
		// a white base takes nothing
		assertRgb(255, 255, 255, combine(Color.WHITE, Color.rgb(200, 100, 50), 1, 0));
		// mid gray: weight (1-100/255)^8, about 0.019
		assertRgb(102, 102, 102, combine(Color.rgb(100, 100, 100), Color.rgb(200, 200, 200), 1, 0));
	}

	@Test
	public void addingDimsTheBaseAtStepZeroAndClamps() {
		int base=Color.rgb(100, 50, 0);
		int add=Color.rgb(100, 100, 100);
		// At step 1 red is 100+0.8*100=180; at step 0 the base is dimmed too, 0.8*100+80=160.
		assertRgb(180, 130, 80, combine(base, add, 1, 1));
		assertRgb(160, 120, 80, combine(base, add, 0, 1));
		assertRgb(80, 80, 80, combine(Color.rgb(100, 100, 100), Color.BLACK, 0, 0));
		assertRgb(100, 100, 100, combine(Color.rgb(100, 100, 100), Color.BLACK, 1, 0));
		// 200+0.8*200=360, clamped to 255.
		assertRgb(255, 255, 255, combine(Color.rgb(200, 200, 200), Color.rgb(200, 200, 200), 1, 1));
	}

	@Test
	public void brighterKeepsTheLargerSumUndimmed() {
		// The channel sums decide: 300 for the added gray against 220 for the base, so the gray is
		// kept whole.
		assertRgb(100, 100, 100, combine(Color.rgb(10, 200, 10), Color.rgb(100, 100, 100), 0, 2));
		assertRgb(250, 0, 0, combine(Color.rgb(250, 0, 0), Color.rgb(0, 0, 200), 0, 2));
	}

	@Test
	public void averageIsUndimmed() {
		assertRgb(150, 100, 50, combine(Color.rgb(100, 50, 0), Color.rgb(200, 150, 100), 0, 3));
	}
}
