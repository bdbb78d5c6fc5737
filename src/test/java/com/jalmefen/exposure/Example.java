/*
 * Aligns and combines photos named in system properties, reporting on standard output and
 * returning quietly with the usage text on any bad input rather than failing. One Align built from
 * the first photo gives the matrix for each later one; Calculate.calculateBitmap then merges each
 * warped photo into a mutable copy of the first, with step 0 for the first added photo. The result
 * is written as PNG, and when -Dfocus is given a second picture shows FocusView's marker drawn
 * over it.
 */
package com.jalmefen.exposure;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * Aligns the user's photos to the first one and combines them, with Robolectric as the host:
 * mvn -B test -Dtest=Example -Dimages=first.jpg,second.jpg[,more...] [-Dmode=0..3] [-Dout=target/combined.png] [-Dfocus=left,top,right,bottom]
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	static final String USAGE="usage: mvn -B test -Dtest=Example -Dimages=first.jpg,second.jpg[,more...] [-Dmode=0..3] [-Dout=target/combined.png] [-Dfocus=left,top,right,bottom]";

	@Test
	public void run() throws IOException {
		String images=System.getProperty("images", "");
		if(images.isEmpty()) {
			System.out.println("no -Dimages given; "+USAGE);
			return;
		}
		String[] names=images.split(",");
		Bitmap[] photos=new Bitmap[names.length];
		for(int i=0;i<names.length;i++) {
			// Files that are absent and files that BitmapFactory cannot decode both leave null
			// here.
			photos[i]=new File(names[i]).isFile() ? BitmapFactory.decodeFile(names[i]) : null;
			if(photos[i]==null) {
				System.out.println(names[i]+" is missing or no picture; "+USAGE);
				return;
			}
		}
		// The default gives four zeros so the check passes; an empty value splits to one blank
		// part, which numbers rejects.
		int[] focus=numbers(System.getProperty("focus", "0,0,0,0"));
		if(focus.length!=4) {
			System.out.println("-Dfocus is not four numbers; "+USAGE);
			return;
		}
		int[] mode=numbers(System.getProperty("mode", "0"));
		if(mode.length!=1) {
			System.out.println("-Dmode is not a number; "+USAGE);
			return;
		}

		for(int i=0;i<names.length;i++) {
			System.out.println(names[i]+" brightness "+Align.getAverage(photos[i]));
		}
		Align align=new Align(photos[0]);
		Bitmap result=photos[0].copy(Bitmap.Config.ARGB_8888, true);
		for(int i=1;i<photos.length;i++) {
			Matrix matrix=align.getMatrixForImage(photos[i]);
			System.out.println(names[i]+" matrix "+matrix);
			Calculate.calculateBitmap(result, Align.alignBitmap(photos[i], matrix), i-1, mode[0]);
		}

		String out=System.getProperty("out", "target/combined.png");
		write(result, out);
		System.out.println("wrote "+out+", brightness "+Align.getAverage(result));
		// Tests the property itself, so the default zeros above only serve the check.
		if(System.getProperty("focus")!=null) {
			// the focus point drawn over the result, as a preview shows it
			FocusView view=new FocusView(RuntimeEnvironment.getApplication(), null);
			view.layout(0, 0, result.getWidth(), result.getHeight());
			view.setFocusPoint(new Rect(focus[0], focus[1], focus[2], focus[3]));
			Bitmap preview=result.copy(Bitmap.Config.ARGB_8888, true);
			view.draw(new Canvas(preview));
			// "target/combined.png" becomes "target/combined-focus.png"; a name not ending in .png
			// just gets "-focus.png" appended.
			String focusOut=out.replaceFirst("\\.png$", "")+"-focus.png";
			write(preview, focusOut);
			System.out.println("wrote "+focusOut);
		}
	}

	/** The comma separated whole numbers of text, or none when one is not a number. */
	static int[] numbers(String text) {
		String[] parts=text.split(",");
		int[] values=new int[parts.length];
		try {
			for(int i=0;i<parts.length;i++) {
				values[i]=Integer.parseInt(parts[i].trim());
			}
		} catch (NumberFormatException e) {
			// One bad part drops every number, so the callers' length checks fail.
			return new int[0];
		}
		return values;
	}

	static void write(Bitmap bitmap, String name) throws IOException {
		File file=new File(name);
		// A bare file name has no parent directory to create.
		if(file.getParentFile()!=null)
			file.getParentFile().mkdirs();
		try(FileOutputStream out=new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
