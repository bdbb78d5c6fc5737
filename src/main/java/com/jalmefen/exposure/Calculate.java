package com.jalmefen.exposure;

import android.graphics.Bitmap;
import android.graphics.Color;

public class Calculate {
	/**
	 * Scratch buffers shared by every call, so process must not run on more than one thread at a
	 * time.
	 */
	private static float[] pixel=new float[3];
	private static float[] pixelAdd=new float[3];
	/**
	 * Process and add bitmap add based on a specific calculation to bitmap use
	 * @param use
	 * @param add
	 * @param step
	 * @param mode
	 */
	public static void calculateBitmap(Bitmap use, Bitmap add, int step, int mode) {
		// use must be mutable, and add must be at least w x h. step reaches process as
		// exposureCount.
		int w=use.getWidth();
		int h=use.getHeight();
		int[] pixels=new int[w*h];
		int[] pixelsAdd=new int[w*h];
		use.getPixels(pixels, 0, w, 0, 0, w, h);//index,stride,px,ph,w,h
		add.getPixels(pixelsAdd, 0, w, 0, 0, w, h);
		
		for(int i=0;i<w*h;i++) {
			pixels[i]=process(pixels[i],pixelsAdd[i],step,mode);
		}

		//set new pixel colors
		use.setPixels(pixels, 0, w, 0, 0, w, h);
	}
	
	protected static void convertFloat(int px, float[] floats) {
		//converts color into three floats (R,G,B)
        float r = Color.red(px);
        float g = Color.green(px);
        float b = Color.blue(px);
        floats[0]=r/255f;
        floats[1]=g/255f;
        floats[2]=b/255f;
	}
	
	/**
	 * Truncates, so a channel of 0.999 becomes 254.
	 */
	protected static int convertInt(float[] t) {
		//converts float values to an opaque integer color value
		return Color.rgb((int)(t[0]*255), (int)(t[1]*255), (int)(t[2]*255));
	}
	protected static void multiplyPixel(float[] d, float c) {
		//multiply every channel of a color by a given value
		for(int i=0;i<d.length;i++) {
			d[i]=d[i]*c;
		}
	}
	protected static void addPixel(float[] d, float c) {
		//add a specific value to each channel of a color
		for(int i=0;i<d.length;i++) {
			d[i]=d[i]+c;
		}
	}	
	
	/**
	 * Calculates a single pixel based on the given mode and the parameters
	 * @param useIn
	 * @param addIn
	 * @param exposureCount
	 * @param mode
	 * @return
	 */
	protected static int process(int useIn, int addIn, int exposureCount, int mode) {
		convertFloat(useIn, pixel);
		convertFloat(addIn, pixelAdd);
		
		//the darker the pixel, the higher the factor
		float ce=1-(pixel[0]+pixel[1]+pixel[2])/3f;
		if(mode==0) {
			if(exposureCount==0) {
				multiplyPixel(pixel, 0.8f);
			}
			ce = (float) Math.pow(ce, 8);
			if(ce>0)
				for(int i=0;i<pixel.length;i++) {
						pixel[i]=pixel[i]+pixelAdd[i]*ce*0.8f;
				}
		} else if(mode==1) {
			if(exposureCount==0) {
				multiplyPixel(pixel, 0.8f);
			}
			for(int i=0;i<pixel.length;i++) {
					pixel[i]=pixel[i]+pixelAdd[i]*0.8f;
			}
		} else if(mode==2) {
			// Keeps whichever pixel has the larger channel sum.
			if(pixel[0]+pixel[1]+pixel[2]<pixelAdd[0]+pixelAdd[1]+pixelAdd[2]) {
				for(int i=0;i<pixel.length;i++) {
					pixel[i]=pixelAdd[i];
				}
				
			}
		} else if(mode==3) {
			for(int i=0;i<pixel.length;i++) {
				pixel[i]=(pixel[i]+pixelAdd[i])/2;
			}
		}
		// Only the upper bound needs clamping, since inputs are 0..1 and every mode adds or
		// averages non-negative values.
		if(pixel[0]>1) {
		   pixel[0]=1;
		}
		if(pixel[1]>1) {
		   pixel[1]=1;
		}
		if(pixel[2]>1) {
		   pixel[2]=1;
		}
		return convertInt(pixel);
	}

}
