package com.jalmefen.exposure;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

/**
 * Class used for aligning two bitmaps to each other
 * 
 */
public class Align {
	
	/**
	 * COMBINE_METHOD values are not read anywhere in this class.
	 */
	public static final int COMBINE_METHOD_AVERAGE=0;
	public static final int COMBINE_METHOD_ADD=1;
	public static final int COMBINE_METHOD_HDR=2;
	
	/**
	 * The edge maps are MAP_SIZE square. BORDER_DISTANCE is 128/30 = 4 with integer division, so a
	 * 4-pixel frame is left out of every comparison.
	 */
	private static int NUMBER_CLUSTERS=4;
	private static int MAP_SIZE=128;
	private static int BORDER_DISTANCE=MAP_SIZE/30;
	private static int DIFFERENCE_MODE_ANGLE=0;
	private static int DIFFERENCE_MODE_SCALE_X=1;
	private static int DIFFERENCE_MODE_SCALE_Y=2;
	private static int DIFFERENCE_MODE_TRANSLATE_X=7;
	private static int DIFFERENCE_MODE_TRANSLATE_Y=8;
	private static int DIFFERENCE_MODE_SKEW_X=3;
	private static int DIFFERENCE_MODE_SKEW_Y=4;
	private static int DIFFERENCE_MODE_SKEW_BOTTOM_X=5;
	private static int DIFFERENCE_MODE_SKEW_BOTTOM_Y=6;
	private static int DIFFERENCE_MODE_SKEW_RIGHT_X=9;
	private static int DIFFERENCE_MODE_SKEW_RIGHT_Y=10;
	private static int DIFFERENCE_MODE_SKEW_BOTTOM_RIGHT_X=11;
	private static int DIFFERENCE_MODE_SKEW_BOTTOM_RIGHT_Y=12;
	
	/**
	 * Search steps: translation in map pixels, skew as a factor, angle in degrees.
	 */
	private float TRANSLATE_STEP=2;
	private float SKEW_STEP=0.01f;
	private float ANGLE_STEP=0.25f;
	
	Bitmap source;
	private int sourceWidth;
	private int sourceHeight;
	private Bitmap differenceMap;
	int[] differenceMapPixels;
	private Matrix currentBestMatrix;
	private Object mRS;
	public Bitmap temp;
	

	
	/**
	 * Scale bitmap to w x h
	 * @param in
	 * @param w
	 * @param h
	 * @param reduceNoise if True, then use step by step sizing to reduce noise
	 * @return
	 */
	public static Bitmap scaleBitmap(Bitmap in, int w, int h, boolean reduceNoise) {
		if(in==null)
			return null;
		Bitmap scaled;
		if(reduceNoise) {
			// Each pass scales to the largest doubling of the target that is still at least half
			// the current size, so the image roughly halves per pass; e.g. 1000 wide to 128 goes
			// 1000, 512, 256, then 128.
			while(true) {
				int orgWidth=in.getWidth();
				int orgHeight=in.getHeight();
				int finalWidth=w;
				int finalHeight=h;
				while(finalWidth*2<orgWidth) {
					finalWidth*=2;
				}
				while(finalHeight*2<orgHeight) {
					finalHeight*=2;
				}
				// Once either side needs no intermediate step, or the image is already no larger
				// than twice the target, scale straight to w x h.
				if(finalWidth<=w || finalHeight<=h) {
					scaled = Bitmap.createScaledBitmap(in, w, h, true);
					break;
				} else {
					try{
						in = Bitmap.createScaledBitmap(in, finalWidth, finalHeight, true);
						Log.d("scaleBitmap","step by step sizing...");
					} catch (Throwable e) {
						// If an intermediate bitmap cannot be created, e.g. on OutOfMemoryError,
						// finish from the last size reached.
						scaled = Bitmap.createScaledBitmap(in, w, h, true);
						break;
					}
				}
			}
		} else {
			scaled = Bitmap.createScaledBitmap(in, w, h, true);
		}
		return scaled;
		
	}
	
	/**
	 * Process the image to find edges and return result
	 * @param input
	 * @return
	 */
	private Bitmap convertToMap(Bitmap input) {

		//scale to map size
		Bitmap bitmap=scaleBitmap(input, MAP_SIZE, MAP_SIZE, true);
		// scaleBitmap returns exactly MAP_SIZE x MAP_SIZE, which this array size relies on. Pixel
		// (1,1) lands at index 0, and the last column and row of the array stay 0.
		int[] in = new int[MAP_SIZE*MAP_SIZE];
		
		//get pixels from bitmap except border pixels
		bitmap.getPixels(in, 0, bitmap.getWidth(), 1, 1, bitmap.getWidth()-1, bitmap.getHeight()-1);
		
		// Neighbors are read from this unmodified copy, because in is overwritten in place and
		// would otherwise already hold edge values.
		int[] in2=new int[MAP_SIZE*MAP_SIZE];
		System.arraycopy(in, 0, in2, 0, in.length);
		
		int width=bitmap.getWidth();
		int height=bitmap.getHeight();
		for(int i=0;i<in.length;i++) {
			int px=getAverage(in[i]);
			
			int x=i%width;
			int y=i/width;
			if(x>=1 && x<width-1 && y>=1 && y<height-1) {
				//compare with the left and the upper neighbor
				int diff=getAverage(in2[x-1+y*width])+getAverage(in2[x+(y-1)*width]);
				
				// Edge value in -127..127: the pixel minus half the neighbor sum, halved. E.g. 100
				// against 60 and 80 gives 15 in blue; 40 against 100 and 100 gives -30, stored as
				// 30<<8 in green.
				diff=(px-diff/2)/2;
				if(diff<0)
					diff=diff*-256; //darker pixels go to the green channel
				
				// The result is opaque with a zero red channel. Indices in the first row and
				// column of the array keep their color.
				in[i]=0xff000000 | diff;
			}
			
		}
		

		//set new pixel colors
		bitmap.setPixels(in, 0, bitmap.getWidth(), 1, 1, bitmap.getWidth()-1, bitmap.getHeight()-1);
		
        return bitmap;		
		
	}

	private static int getAverage(int px) {
        int r = Color.red(px);
        int g = Color.green(px);
        int b = Color.blue(px);
        return (r + g + b) / 3;		
	}
	
	/**
	 * Mean gray level 0..255 of the image after downscaling to MAP_SIZE square.
	 */
	public static int getAverage(Bitmap in) {
		Bitmap bitmap=Bitmap.createScaledBitmap(in, MAP_SIZE, MAP_SIZE, true);
		int[] px = new int[MAP_SIZE*MAP_SIZE];
		bitmap.getPixels(px, 0, MAP_SIZE, 0, 0, MAP_SIZE, MAP_SIZE);
		return getAverage(px);
	}
	
	/**
	 * Renders in through m onto a new bitmap of the same size and config, with filtering and
	 * antialiasing.
	 */
	public static Bitmap alignBitmap(Bitmap in, Matrix m) {
		Bitmap bitmap=Bitmap.createBitmap(in.getWidth(), in.getHeight(), in.getConfig());
		Canvas canvas=new Canvas(bitmap);
		Paint paint=new Paint(Paint.FILTER_BITMAP_FLAG);
		paint.setAntiAlias(true);
		canvas.drawBitmap(in, m, paint);
		return bitmap;
	}

	
	/**
	 * The source size is kept to scale map-space translations back to full resolution; only the
	 * edge map of the bitmap is stored.
	 */
	public Align(Bitmap bitmap) {
		sourceWidth=bitmap.getWidth();
		sourceHeight=bitmap.getHeight();
		source=convertToMap(bitmap);
	}
	
	/**
	 * Find the value with lowest differences
	 * @param px base image
	 * @param in image to compare
	 * @param start start value for mode
	 * @param step step width used for searching
	 * @param mode mode for definition what kind of operation should be processed
	 * @return result of mode with lowest differences
	 */
	public float getBestValue(int[] px, Bitmap in, float start, float step, int mode) {
		// Walk up from start in step increments until 30 steps have not lowered the previous
		// count, then from start-step downwards until 30 more, then refine. Only a strictly lower
		// count replaces the best, so ties keep the value evaluated first.
		int bestCount=-1;
		float bestValue=start;
		int stepUnchangedUp=0;
		int stepUnchangedDown=0;
		float lastValue=-1;
		Matrix bestMatrix=new Matrix();
		float t=start;
		Object[] result;
		boolean better;
		while(true) {
			result=getDifferences(px, in, t, mode);
			int count=(Integer) result[0];
			Matrix matrix=(Matrix) result[1];
			if(bestCount==-1 || bestCount>count) {
				bestCount=count;
				bestValue=t;
				bestMatrix=matrix;
			}
			
			if(lastValue==-1) {
				better=true;
			} else if(lastValue>count) {
				better=true;
			} else {
				better=false;
			}
			lastValue=count;
			
			if(stepUnchangedUp<30) {
				t+=step;
				if(!better) {
					//count steps without improvement
					stepUnchangedUp++;
				}
				
				if(stepUnchangedUp==30) {
					//continue searching downwards from the start value
					t=start-step;
				}
			} else if(stepUnchangedDown<30) {
				t-=step;
				if(!better) {
					//count steps without improvement
					stepUnchangedDown++;
				}
			} else {
				break;
			}
		}
		
		//now 0.1 step sections around best value
		for(t=bestValue-step;t<=bestValue+step;t+=0.1f*step) {
			result=getDifferences(px, in, t, mode);
			int count=(Integer) result[0];
			Matrix matrix=(Matrix) result[1];
			if(bestCount==-1 || bestCount>count) {
				bestCount=count;
				bestValue=t;
				bestMatrix=matrix;
			}			
		}
		
		// Later searches build on this matrix, so each mode is searched relative to all earlier
		// results.
		currentBestMatrix=bestMatrix;
		return bestValue;
	}
	
	/**
	 * Returns a full-resolution matrix that maps in onto the bitmap given to the constructor.
	 */
	public Matrix getMatrixForImage(Bitmap in) {
		Bitmap bitmap=convertToMap(in);

		int[] pxA = new int[source.getWidth()*source.getHeight()];

		// Same one-pixel offset as in convertToMap and getDifferences, so index i refers to the
		// same pixel in both arrays.
		source.getPixels(pxA, 0, source.getWidth(), 1, 1, source.getWidth()-1, source.getHeight()-1);
		
		differenceMap=Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
		differenceMapPixels=new int[differenceMap.getWidth()*differenceMap.getHeight()];
		
		//create initial matrix
		currentBestMatrix=new Matrix();
		
		// Order matters. Each value is found on top of currentBestMatrix, so the repeated
		// translation searches return increments, which are summed. The matrix below applies the
		// steps in this same order.
		float shiftX=getBestValue(pxA, bitmap, 0, TRANSLATE_STEP, DIFFERENCE_MODE_TRANSLATE_X);
		float shiftY=getBestValue(pxA, bitmap, 0, TRANSLATE_STEP, DIFFERENCE_MODE_TRANSLATE_Y);
		shiftX+=getBestValue(pxA, bitmap, 0, TRANSLATE_STEP, DIFFERENCE_MODE_TRANSLATE_X);
		shiftY+=getBestValue(pxA, bitmap, 0, TRANSLATE_STEP, DIFFERENCE_MODE_TRANSLATE_Y);
		
		float skewX=getBestValue(pxA, bitmap, 0, SKEW_STEP, DIFFERENCE_MODE_SKEW_X);
		float skewY=getBestValue(pxA, bitmap, 0, SKEW_STEP, DIFFERENCE_MODE_SKEW_Y);
		
		float skewBRX=getBestValue(pxA, bitmap, 0, SKEW_STEP, DIFFERENCE_MODE_SKEW_BOTTOM_RIGHT_X);
		float skewBRY=getBestValue(pxA, bitmap, 0, SKEW_STEP, DIFFERENCE_MODE_SKEW_BOTTOM_RIGHT_Y);
		
		float skewBX=getBestValue(pxA, bitmap, 0, SKEW_STEP, DIFFERENCE_MODE_SKEW_BOTTOM_X);
		float skewBY=getBestValue(pxA, bitmap, 0, SKEW_STEP, DIFFERENCE_MODE_SKEW_BOTTOM_Y);
		float skewRX=getBestValue(pxA, bitmap, 0, SKEW_STEP, DIFFERENCE_MODE_SKEW_RIGHT_X);
		float skewRY=getBestValue(pxA, bitmap, 0, SKEW_STEP, DIFFERENCE_MODE_SKEW_RIGHT_Y);
		
		float angle=getBestValue(pxA, bitmap, 0, ANGLE_STEP, DIFFERENCE_MODE_ANGLE);
		
		Log.d("Skew scale",skewX+","+skewY);
		Log.d("Skew scale bottom",skewBX+","+skewBY);
		Log.d("Skew scale right",skewRX+","+skewRY);
		Log.d("angle",""+angle);

		float shiftX2=getBestValue(pxA, bitmap, 0, TRANSLATE_STEP, DIFFERENCE_MODE_TRANSLATE_X);
		float shiftY2=getBestValue(pxA, bitmap, 0, TRANSLATE_STEP, DIFFERENCE_MODE_TRANSLATE_Y);
				
		float actualScaleX, actualScaleY;
		// Translations were found on the MAP_SIZE map; e.g. a 4000-pixel-wide source gives
		// 4000/128 = 31.25, so a 2-pixel map shift becomes 62.5 pixels.
		actualScaleX=sourceWidth/(float)MAP_SIZE;
		actualScaleY=sourceHeight/(float)MAP_SIZE;
		Log.d("Translate scale",actualScaleX+"x"+actualScaleY);
		
		Matrix matrix=new Matrix();
		float p[]=new float[9];
		
		matrix.postTranslate(shiftX*actualScaleX,shiftY*actualScaleY);
		
		matrix.postSkew(skewX, skewY, 0, 0);
		// Pivots are the source corners matching the map corners used in the search.
		matrix.postSkew(skewBRX,skewBRY,sourceWidth, sourceHeight);
		matrix.postSkew(skewBX,skewBY,sourceWidth, 0);
		matrix.postSkew(skewRX,skewRY,0, sourceHeight);
		matrix.postRotate(angle,sourceWidth/2,sourceHeight/2);
		matrix.postTranslate(shiftX2*actualScaleX,shiftY2*actualScaleY);
		
		matrix.getValues(p);
		
		Log.d("shift",""+shiftX+","+shiftY);
		Log.d("Translate",""+p[Matrix.MTRANS_X]+","+p[Matrix.MTRANS_Y]+","+p[Matrix.MSCALE_X]+","+p[Matrix.MSCALE_Y]+","+p[Matrix.MSKEW_X]+","+p[Matrix.MSKEW_Y]);
        
//                MSCALE_X    MSKEW_X     MTRANS_X
//                  0          1           2
//                MSKEW_Y    MSCALE_Y     MTRANS_Y
//                  3          4           5
//                MPERSP_0   MPERSP_1    MPERSP_2
//                  6          7           8        
        
		return matrix;
	}
	
	/**
	 * Count the pixels that differ between two arrays, with the second one shifted by the given offsets
	 * @param pxA Base pixels
	 * @param pxB Shifted pixels
	 * @param width Width of a line
	 * @param xOffset Horizontal shift
	 * @param yOffset Vertical shift
	 * @return Number of differences
	 */
	private int getDifferences(int[] pxA, int[] pxB, int width, int xOffset, int yOffset) {
		// Compares pxA[i] with pxB at column + xOffset and row + yOffset; shifted positions
		// outside the row or the array are skipped, not counted.
		int count=0;
		for(int i=0;i<pxA.length;i++) {
			int x=i%width+xOffset;
			int line=i/width;
			if(x>=0 && x<width) {
				int pos=line*width+x+yOffset*width;
				if(pos>=0 && pos<pxA.length && pxA[i]!=pxB[pos])
					count++;
			}
		}
		return count;
	}
	
	/**
	 * Get differences.
	 * @param px Base image
	 * @param in Second image
	 * @param t Value for mode
	 * @param mode The Operation which should be done with the image
	 * @return Returns Number of differences and the matrix used
	 */
	private Object[] getDifferences(int[] px, Bitmap in, float t, int mode) {
		
		// The red fill marks area the transformed map does not cover. Computed edge values have a
		// zero red channel, so such area counts as a difference.
		Canvas canvas=new Canvas(differenceMap);
		Paint paint=new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.RED);
		canvas.drawRect(0,0,canvas.getWidth(),canvas.getHeight(),paint);
		
		// A copy, so trial values never alter the current best matrix.
		Matrix matrix=new Matrix(currentBestMatrix);
		int cX=in.getWidth()/2; //center X
		int cY=in.getHeight()/2; //center Y
		if(mode==DIFFERENCE_MODE_ANGLE) {
			matrix.postRotate(t, cX, cY);
		} else if(mode==DIFFERENCE_MODE_SCALE_X) {
			matrix.postScale(t, 1, cX, cY);
		} else if(mode==DIFFERENCE_MODE_SCALE_Y) {
			matrix.postScale(1, t, cX, cY);
		} else if(mode==DIFFERENCE_MODE_TRANSLATE_X) {
			matrix.postTranslate(t, 0);
		} else if(mode==DIFFERENCE_MODE_TRANSLATE_Y) {
			matrix.postTranslate(0, t);
		} else if(mode==DIFFERENCE_MODE_SKEW_X) {
			matrix.postSkew(t, 0, 0, 0);
		} else if(mode==DIFFERENCE_MODE_SKEW_Y) {
			matrix.postSkew(0, t, 0, 0);
		} else if(mode==DIFFERENCE_MODE_SKEW_BOTTOM_X) {
			matrix.postSkew(t, 0, in.getWidth(), 0);
		} else if(mode==DIFFERENCE_MODE_SKEW_BOTTOM_Y) {
			matrix.postSkew(0, t, in.getWidth(), 0);
		} else if(mode==DIFFERENCE_MODE_SKEW_BOTTOM_RIGHT_X) {
			matrix.postSkew(t, 0, in.getWidth(), in.getHeight());
		} else if(mode==DIFFERENCE_MODE_SKEW_BOTTOM_RIGHT_Y) {
			matrix.postSkew(0, t, in.getWidth(), in.getHeight());
		} else if(mode==DIFFERENCE_MODE_SKEW_RIGHT_X) {
			matrix.postSkew(t, 0, 0, in.getHeight());
		} else if(mode==DIFFERENCE_MODE_SKEW_RIGHT_Y) {
			matrix.postSkew(0, t, 0, in.getHeight());
		}
		
		canvas.drawBitmap(in, matrix, null);
		
		// Same one-pixel offset as the base pixels, so index i matches in both arrays.
		differenceMap.getPixels(differenceMapPixels, 0, in.getWidth(), 1, 1, in.getWidth()-1, in.getHeight()-1);
		
		int count=0;
		int width=in.getWidth();
		int height=in.getHeight();
		for(int i=0;i<px.length;i++) {
			int x=i%width;
			int y=i/width;
			//compare only pixel with larger distance then border distance
			if(x>=BORDER_DISTANCE && width-x>= BORDER_DISTANCE && y>=BORDER_DISTANCE && height-y>=BORDER_DISTANCE) {

					if(px[i]!=differenceMapPixels[i])
						count++;
			}
		}
		
		return new Object[]{count, matrix};
	}
	
	/**
	 * Get average value from the array
	 * @param pixels
	 * @return
	 */
	private static int getAverage(int[] pixels) {
		// An empty array throws ArithmeticException. For the 16384 map pixels at most 255 each,
		// the int sum stays far from overflow.
		int avg = 0;
		for (int i = 0; i < pixels.length; i++) {
			avg += Align.getAverage(pixels[i]);
		}
		return avg / pixels.length;
	}
	

}
