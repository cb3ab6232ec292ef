/*
 * Places nine views, imgve1 to imgve9, in a three-by-three grid, with each edge computed as a
 * fixed fraction of the width and height passed in. Each row sets left and width first, then top
 * and height, for its three views. A name missing from the map makes views.get return null, and
 * the .vw access then throws a NullPointerException.
 */
package dk.ixvevio.megapuzzleadult.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_easy {

	// lays out the nine image views as a 3x3 grid over the screen
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// The scale rate is set before any view is placed.
		LayoutBuilder.setScaleRate(0.3);
	views.get("imgve1").vw.setLeft((int)(0d*width));
	views.get("imgve1").vw.setWidth((int)((0.33d*width)-(0d*width)));
	// Each product is truncated to int on its own, so for width 1000 the middle column spans 330
	// to 665 and the right column 670 to 1000, leaving five pixels between them.
	views.get("imgve2").vw.setLeft((int)(0.33d*width));
	views.get("imgve2").vw.setWidth((int)((0.665d*width)-(0.33d*width)));
	views.get("imgve3").vw.setLeft((int)(0.67d*width));
	views.get("imgve3").vw.setWidth((int)((1.0d*width)-(0.67d*width)));
	views.get("imgve1").vw.setTop((int)(0d*height));
	views.get("imgve1").vw.setHeight((int)((0.33d*height)-(0d*height)));
	views.get("imgve2").vw.setTop((int)(0d*height));
	views.get("imgve2").vw.setHeight((int)((0.33d*height)-(0d*height)));
	views.get("imgve3").vw.setTop((int)(0d*height));
	views.get("imgve3").vw.setHeight((int)((0.33d*height)-(0d*height)));
	views.get("imgve4").vw.setLeft((int)(0d*width));
	views.get("imgve4").vw.setWidth((int)((0.33d*width)-(0d*width)));
	views.get("imgve5").vw.setLeft((int)(0.33d*width));
	views.get("imgve5").vw.setWidth((int)((0.665d*width)-(0.33d*width)));
	views.get("imgve6").vw.setLeft((int)(0.67d*width));
	views.get("imgve6").vw.setWidth((int)((1.0d*width)-(0.67d*width)));
	views.get("imgve4").vw.setTop((int)(0.33d*height));
	views.get("imgve4").vw.setHeight((int)((0.66d*height)-(0.33d*height)));
	views.get("imgve5").vw.setTop((int)(0.33d*height));
	views.get("imgve5").vw.setHeight((int)((0.66d*height)-(0.33d*height)));
	views.get("imgve6").vw.setTop((int)(0.33d*height));
	views.get("imgve6").vw.setHeight((int)((0.66d*height)-(0.33d*height)));
	views.get("imgve7").vw.setLeft((int)(0d*width));
	views.get("imgve7").vw.setWidth((int)((0.33d*width)-(0d*width)));
	views.get("imgve8").vw.setLeft((int)(0.33d*width));
	views.get("imgve8").vw.setWidth((int)((0.665d*width)-(0.33d*width)));
	views.get("imgve9").vw.setLeft((int)(0.67d*width));
	views.get("imgve9").vw.setWidth((int)((1.0d*width)-(0.67d*width)));
	// For height 1000 the bottom row starts at 662 and is 328 high, so it ends at 990 rather than
	// at the full height.
	views.get("imgve7").vw.setTop((int)(0.662d*height));
	views.get("imgve7").vw.setHeight((int)((0.99d*height)-(0.662d*height)));
	views.get("imgve8").vw.setTop((int)(0.662d*height));
	views.get("imgve8").vw.setHeight((int)((0.99d*height)-(0.662d*height)));
	views.get("imgve9").vw.setTop((int)(0.662d*height));
	views.get("imgve9").vw.setHeight((int)((0.99d*height)-(0.662d*height)));
	}


}
