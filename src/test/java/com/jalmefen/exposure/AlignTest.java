package com.jalmefen.exposure;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

@RunWith(RobolectricTestRunner.class)
public class AlignTest {

	static final int W=384, H=256;

	/** A textured scene: dozens of random rectangles from a fixed seed, moved and turned as given. */
	static Bitmap scene(float dx, float dy, float angle) {
		Bitmap b=Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
		Canvas c=new Canvas(b);
		c.drawColor(0xff808080);
		c.rotate(angle, W/2f, H/2f);
		c.translate(dx, dy);
		Random r=new Random(7);
		Paint p=new Paint();
		for(int i=0;i<80;i++) {
			p.setColor(0xff000000 | r.nextInt(0xffffff));
			float x=r.nextFloat()*W-W/8f, y=r.nextFloat()*H-H/8f;
			c.drawRect(x, y, x+W/16f+r.nextFloat()*W/8f, y+H/16f+r.nextFloat()*H/8f, p);
		}
		return b;
	}

	static float[] values(Matrix m) {
		float[] p=new float[9];
		m.getValues(p);
		return p;
	}

	/** Share of the pixels away from the border that match the reference within a small tolerance. */
	static float matching(Bitmap a, Bitmap b) {
		int same=0, all=0;
		for(int y=20;y<H-20;y++) {
			for(int x=20;x<W-20;x++) {
				int pa=a.getPixel(x, y), pb=b.getPixel(x, y);
				all++;
				if(Math.abs(Color.red(pa)-Color.red(pb))<16 && Math.abs(Color.green(pa)-Color.green(pb))<16
						&& Math.abs(Color.blue(pa)-Color.blue(pb))<16)
					same++;
			}
		}
		return same/(float)all;
	}

	@Test
	public void alignsShiftedPhotoOntoReference() {
		Bitmap reference=scene(0, 0, 0);
		Bitmap photo=scene(-20, 12, 0);
		Matrix m=new Align(reference).getMatrixForImage(photo);
		// the photo's centre goes back by the shift, within one map pixel
		float[] centre={W/2f, H/2f};
		m.mapPoints(centre);
		assertEquals(W/2f+20, centre[0], W/128f);
		assertEquals(H/2f-12, centre[1], W/128f);

		Bitmap aligned=Align.alignBitmap(photo, m);
		assertEquals(W, aligned.getWidth());
		assertEquals(H, aligned.getHeight());
		assertTrue(matching(photo, reference)<0.5f);
		assertTrue(matching(aligned, reference)>0.9f);
	}

	@Test
	public void identicalPhotoGivesNoTranslation() {
		Matrix m=new Align(scene(0, 0, 0)).getMatrixForImage(scene(0, 0, 0));
		float[] p=values(m);
		assertEquals(0, p[Matrix.MTRANS_X], 0.01f);
		assertEquals(0, p[Matrix.MTRANS_Y], 0.01f);
	}

	@Test
	public void rotatedPhotoGivesOppositeRotation() {
		Bitmap photo=scene(0, 0, 3);
		Matrix m=new Align(scene(0, 0, 0)).getMatrixForImage(photo);
		float[] p=values(m);
		// rotation part of the nearest similarity transform
		double angle=Math.toDegrees(Math.atan2(p[Matrix.MSKEW_Y]-p[Matrix.MSKEW_X], p[Matrix.MSCALE_X]+p[Matrix.MSCALE_Y]));
		assertEquals(-3, angle, 1);
	}

	/** A map-sized picture of one colour with full-height bands given as colour, from, to. */
	static Bitmap bands(int colour, int... bands) {
		Bitmap b=Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
		b.eraseColor(colour);
		Canvas c=new Canvas(b);
		Paint p=new Paint();
		for(int i=0;i<bands.length;i+=3) {
			p.setColor(bands[i]);
			c.drawRect(bands[i+1], 0, bands[i+2], 128, p);
		}
		return b;
	}

	@Test
	public void searchGoesOnWhileItImproves() {
		// two light stripes, 80 map pixels further right in the reference than in the photo, whose
		// new part on the right is gray
		int dark=0xff404040, light=0xffc0c0c0;
		Bitmap reference=bands(dark, light, 80, 100, light, 106, 126);
		Bitmap photo=bands(dark, light, 0, 20, light, 26, 46, 0xff808080, 48, 128);
		// getMatrixForImage sets up the search; px and mode 7 (translate x) are as it passes them
		Align align=new Align(reference);
		align.getMatrixForImage(reference);
		int[] px=new int[128*128];
		reference.getPixels(px, 0, 128, 1, 1, 127, 127);
		// at 54 one stripe lies on the other, a local best; past it the count rises, then falls to 80
		assertEquals(80, align.getBestValue(px, photo, 0, 2, 7), 0.01f);
	}

	@Test
	public void scalesStepByStepOnlyToReduceNoise() {
		Bitmap in=Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888);
		Bitmap out=Align.scaleBitmap(in, 128, 100, true);
		assertEquals(128, out.getWidth());
		assertEquals(100, out.getHeight());
		List<ShadowLog.LogItem> steps=ShadowLog.getLogsForTag("scaleBitmap");
		assertEquals(2, steps.size());
		assertEquals("step by step sizing...", steps.get(0).msg);

		ShadowLog.clear();
		out=Align.scaleBitmap(in, 128, 100, false);
		assertEquals(128, out.getWidth());
		assertEquals(100, out.getHeight());
		assertTrue(ShadowLog.getLogsForTag("scaleBitmap").isEmpty());

		assertNull(Align.scaleBitmap(null, 128, 128, true));
	}

	@Test
	public void averageIsMeanGrayLevel() {
		Bitmap b=Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
		Canvas c=new Canvas(b);
		c.drawColor(Color.WHITE);
		Paint p=new Paint();
		p.setColor(Color.rgb(30, 60, 90));
		c.drawRect(0, 0, 256, 128, p);
		// half gray 60, half 255
		assertEquals(157, Align.getAverage(b), 1);
	}
}
