/*
 * Positions and sizes dozens of named views for one screen, working each bound out from the
 * available width and height or from a fixed amount times the scale factor. The caller passes a
 * map from view name to wrapper together with width, height and scale, and the single static
 * method writes left, top, width and height into each wrapper in a fixed sequence. Full-screen
 * panels are placed side by side, some of them a whole screen to the left or right of the visible
 * area. Three picture grids each get a set of frame views laid over the same number of cells, and
 * two labels get a text size and scaling before their final bounds. Wherever a position reads a
 * view's own size back, that size is set first, so the order of the setter calls within each view
 * matters.
 */
package dk.ixvevio.megapuzzleadult.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Has no fields, so a call leaves nothing behind in this class; every bound is recomputed from the
 * arguments each time.
 */
public class LS_main {

/**
 * Every name looked up must be a key in views: LinkedHashMap.get returns null for a missing key,
 * and the following .vw access then throws a NullPointerException, leaving the views before it
 * already moved. Each result is cast to int on its own, truncating toward zero, so cells built
 * from fractional edges can differ by a pixel, and a negative value such as -800.5 becomes -800.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before anything else, so the two scaleView calls near the end of the method run
// after it has been set.
LayoutBuilder.setScaleRate(0.3);
// A full-screen view centred with left = 0.5*width - ownWidth/2 always lands at 0. For width 800
// that is 400 - 400 = 0, and for width 801 it is 400.5 - 400 (getWidth() is an int, so /2 is
// integer division) = 0.5, truncated to 0. The width has to be set on the line before, because the
// left is computed from it.
views.get("pnlmenu").vw.setHeight((int)((1*height)));
views.get("pnlmenu").vw.setWidth((int)((1*width)));
views.get("pnlmenu").vw.setLeft((int)((0.5*width)-views.get("pnlmenu").vw.getWidth()/2));
// 0*scale is 0 for any scale, so the panel sits on the top edge.
views.get("pnlmenu").vw.setTop((int)((0*scale)));
views.get("pnlleft").vw.setHeight((int)((1*height)));
views.get("pnlleft").vw.setWidth((int)((1*width)));
// With ownWidth equal to width, the left works out to -width, which puts the panel exactly one
// screen to the left of the visible area. For width 800: -400 - 400 = -800.
views.get("pnlleft").vw.setLeft((int)(0-(0.5*width)-views.get("pnlleft").vw.getWidth()/2));
views.get("pnlleft").vw.setTop((int)((0*scale)));
views.get("pnlright").vw.setHeight((int)((1*height)));
views.get("pnlright").vw.setWidth((int)((1*width)));
// The left works out to width, so the panel starts exactly at the right edge of the visible area.
// For width 800: 1200 - 400 = 800.
views.get("pnlright").vw.setLeft((int)((1.5*width)-views.get("pnlright").vw.getWidth()/2));
views.get("pnlright").vw.setTop((int)((0*scale)));
views.get("pnlmore").vw.setHeight((int)((1*height)));
views.get("pnlmore").vw.setWidth((int)((1*width)));
// Uses the same centring as the menu panel, so both cover the visible area at origin 0,0.
views.get("pnlmore").vw.setLeft((int)((0.5*width)-views.get("pnlmore").vw.getWidth()/2));
views.get("pnlmore").vw.setTop((int)((0*scale)));
// Three full-height images 0.31 of the width wide, starting at 0.01, 0.34 and 0.67. That leaves a
// 0.01 margin on the left, a 0.02 gap between neighbours, and a right edge at 0.98. For width 1000
// they span 10-320, 340-650 and 670-980.
views.get("imgmore1").vw.setWidth((int)((0.31*width)));
views.get("imgmore1").vw.setHeight((int)((1*height)));
views.get("imgmore1").vw.setLeft((int)((0.01*width)));
views.get("imgmore1").vw.setTop((int)((0*height)));
views.get("imgmore2").vw.setWidth((int)((0.31*width)));
views.get("imgmore2").vw.setHeight((int)((1*height)));
views.get("imgmore2").vw.setLeft((int)((0.34*width)));
views.get("imgmore2").vw.setTop((int)((0*height)));
views.get("imgmore3").vw.setWidth((int)((0.31*width)));
views.get("imgmore3").vw.setHeight((int)((1*height)));
views.get("imgmore3").vw.setLeft((int)((0.67*width)));
views.get("imgmore3").vw.setTop((int)((0*height)));
// Full screen like the other panels; the top is written as 0*height rather than 0*scale, but the
// result is still 0.
views.get("pnllevel").vw.setHeight((int)((1*height)));
views.get("pnllevel").vw.setWidth((int)((1*width)));
views.get("pnllevel").vw.setLeft((int)((0.5*width)-views.get("pnllevel").vw.getWidth()/2));
views.get("pnllevel").vw.setTop((int)((0*height)));
// Centred horizontally at 0.3 of the width, running from 0.05 to 0.2 of the height, above the
// button column below.
views.get("label3").vw.setWidth((int)((0.3*width)));
views.get("label3").vw.setHeight((int)((0.15*height)));
views.get("label3").vw.setLeft((int)((0.5*width)-views.get("label3").vw.getWidth()/2));
views.get("label3").vw.setTop((int)((0.05*height)));
// Three centred buttons 0.4 of the width wide and 0.1 of the height tall. Their tops are at 0.22,
// 0.39 and 0.56, leaving 0.07 of the height between one bottom and the next top. For height 1000
// they span 220-320, 390-490 and 560-660.
views.get("btnmenuve").vw.setWidth((int)((0.4*width)));
views.get("btnmenuve").vw.setHeight((int)((0.1*height)));
views.get("btnmenuve").vw.setLeft((int)((0.5*width)-views.get("btnmenuve").vw.getWidth()/2));
views.get("btnmenuve").vw.setTop((int)((0.22*height)));
views.get("btnmenue").vw.setWidth((int)((0.4*width)));
views.get("btnmenue").vw.setHeight((int)((0.1*height)));
views.get("btnmenue").vw.setLeft((int)((0.5*width)-views.get("btnmenue").vw.getWidth()/2));
views.get("btnmenue").vw.setTop((int)((0.39*height)));
views.get("btnmenumedium").vw.setWidth((int)((0.4*width)));
views.get("btnmenumedium").vw.setHeight((int)((0.1*height)));
views.get("btnmenumedium").vw.setLeft((int)((0.5*width)-views.get("btnmenumedium").vw.getWidth()/2));
views.get("btnmenumedium").vw.setTop((int)((0.56*height)));
// Only the left is set here; pnlplay's width is never assigned in this method, so the result
// depends on whatever width the view already has. If that width equals the screen width, the left
// is 2.5w - w/2 = 2w, two screens to the right and beyond the right-hand panel.
views.get("pnlplay").vw.setLeft((int)((2.5*width)-views.get("pnlplay").vw.getWidth()/2));
// Full-screen panel at origin, using the same centring as the menu panel.
views.get("pnlsolved").vw.setHeight((int)((1*height)));
views.get("pnlsolved").vw.setWidth((int)((1*width)));
views.get("pnlsolved").vw.setLeft((int)((0.5*width)-views.get("pnlsolved").vw.getWidth()/2));
views.get("pnlsolved").vw.setTop((int)((0*height)));
// Three full-screen panels at origin. pnlgamee is assigned again further down, and the later
// values are the ones left in place.
views.get("pnlvegame").vw.setHeight((int)((1*height)));
views.get("pnlvegame").vw.setWidth((int)((1*width)));
views.get("pnlvegame").vw.setLeft((int)((0.5*width)-views.get("pnlvegame").vw.getWidth()/2));
views.get("pnlvegame").vw.setTop((int)((0*scale)));
views.get("pnlgamee").vw.setHeight((int)((1*height)));
views.get("pnlgamee").vw.setWidth((int)((1*width)));
views.get("pnlgamee").vw.setLeft((int)((0.5*width)-views.get("pnlgamee").vw.getWidth()/2));
views.get("pnlgamee").vw.setTop((int)((0*scale)));
views.get("pnlgamemedium").vw.setHeight((int)((1*height)));
views.get("pnlgamemedium").vw.setWidth((int)((1*width)));
views.get("pnlgamemedium").vw.setLeft((int)((0.5*width)-views.get("pnlgamemedium").vw.getWidth()/2));
views.get("pnlgamemedium").vw.setTop((int)((0*scale)));
// Bottom bar label, 50*scale tall, running from 320*scale to width - 75*scale. For scale 2 and
// width 1000 that is left 640, width 210, right edge 850. Its top is height minus its own height,
// so it is bottom-aligned, which is why the height is set before the top.
views.get("lblmainhelp").vw.setHeight((int)(50d*scale));
views.get("lblmainhelp").vw.setWidth((int)((1*width)-(395d*scale)));
views.get("lblmainhelp").vw.setLeft((int)(320d*scale));
views.get("lblmainhelp").vw.setTop((int)((1*height)-views.get("lblmainhelp").vw.getHeight()));
// Right-aligned with a 5*scale margin: left = width - 5*scale - ownWidth. For scale 2 and width
// 1000 the width is 150 and the left is 1000 - 10 - 150 = 840. Like the label, it is
// bottom-aligned using the height set first.
views.get("btnhelp").vw.setHeight((int)(50d*scale));
views.get("btnhelp").vw.setWidth((int)(75d*scale));
views.get("btnhelp").vw.setLeft((int)((1*width)-(5d*scale)-views.get("btnhelp").vw.getWidth()));
views.get("btnhelp").vw.setTop((int)((1*height)-views.get("btnhelp").vw.getHeight()));
// Pinned to the bottom-left corner at x = 0, with the same 75*scale by 50*scale size as the help
// button on the right.
views.get("btndonate").vw.setHeight((int)(50d*scale));
views.get("btndonate").vw.setWidth((int)(75d*scale));
views.get("btndonate").vw.setLeft((int)((0*width)));
views.get("btndonate").vw.setTop((int)((1*height)-views.get("btndonate").vw.getHeight()));
// Two buttons side by side, each 0.4 of the width, at 0.05 and 0.55. That gives 0.05 margins at
// both sides and a 0.1 gap in the middle. Both run from 0.9 to 0.99 of the height.
views.get("btnsolvedback").vw.setWidth((int)((0.4*width)));
views.get("btnsolvedback").vw.setHeight((int)((0.09*height)));
views.get("btnsolvedback").vw.setLeft((int)((0.05*width)));
views.get("btnsolvedback").vw.setTop((int)((0.9*height)));
views.get("btnsolvednext").vw.setWidth((int)((0.4*width)));
views.get("btnsolvednext").vw.setHeight((int)((0.09*height)));
views.get("btnsolvednext").vw.setLeft((int)((0.55*width)));
views.get("btnsolvednext").vw.setTop((int)((0.9*height)));
// t = 50*scale/3 is turned into a string with BA.NumberToString and parsed back with
// Double.parseDouble at every use. The frame bounds below read that parsed number, not temp28
// directly. Three rows each shortened by t add up to 50*scale, the same height given to the bottom
// bar views.
double temp28 = (50d*scale/3);
String tempra28 = BA.NumberToString(temp28);
// The top uses the same centring as the left; with the height equal to the screen height, both
// come out as 0.
views.get("pnlddve").vw.setWidth((int)((1*width)));
views.get("pnlddve").vw.setHeight((int)((1*height)));
views.get("pnlddve").vw.setLeft((int)((0.5*width)-views.get("pnlddve").vw.getWidth()/2));
views.get("pnlddve").vw.setTop((int)((0.5*height)-views.get("pnlddve").vw.getHeight()/2));
// A 3x3 image grid with column edges at 0, 0.33, 0.66 and 1. Each width is the difference between
// two edges, so the last column takes the remaining 0.34 and reaches the right edge exactly. For
// width 1000 the widths are 330, 330 and 340.
views.get("imgve1").vw.setLeft((int)((0*width)));
views.get("imgve1").vw.setWidth((int)((0.33*width) - (0*width)));
views.get("imgve2").vw.setLeft((int)((0.33*width)));
views.get("imgve2").vw.setWidth((int)((0.66*width) - (0.33*width)));
views.get("imgve3").vw.setLeft((int)((0.66*width)));
views.get("imgve3").vw.setWidth((int)((1*width) - (0.66*width)));
// Row edges are at 0, 0.33, 0.66 and 0.99, so every row is 0.33 of the height. For height 1000
// each row is 330 tall and the grid ends at 990.
views.get("imgve1").vw.setTop((int)((0*height)));
views.get("imgve1").vw.setHeight((int)((0.33*height) - (0*height)));
views.get("imgve2").vw.setTop((int)((0*height)));
views.get("imgve2").vw.setHeight((int)((0.33*height) - (0*height)));
views.get("imgve3").vw.setTop((int)((0*height)));
views.get("imgve3").vw.setHeight((int)((0.33*height) - (0*height)));
views.get("imgve4").vw.setLeft((int)((0*width)));
views.get("imgve4").vw.setWidth((int)((0.33*width) - (0*width)));
views.get("imgve5").vw.setLeft((int)((0.33*width)));
views.get("imgve5").vw.setWidth((int)((0.66*width) - (0.33*width)));
views.get("imgve6").vw.setLeft((int)((0.66*width)));
views.get("imgve6").vw.setWidth((int)((1*width) - (0.66*width)));
// Second row of the grid, from 0.33 to 0.66 of the height.
views.get("imgve4").vw.setTop((int)((0.33*height)));
views.get("imgve4").vw.setHeight((int)((0.66*height) - (0.33*height)));
views.get("imgve5").vw.setTop((int)((0.33*height)));
views.get("imgve5").vw.setHeight((int)((0.66*height) - (0.33*height)));
views.get("imgve6").vw.setTop((int)((0.33*height)));
views.get("imgve6").vw.setHeight((int)((0.66*height) - (0.33*height)));
views.get("imgve7").vw.setLeft((int)((0*width)));
views.get("imgve7").vw.setWidth((int)((0.33*width) - (0*width)));
views.get("imgve8").vw.setLeft((int)((0.33*width)));
views.get("imgve8").vw.setWidth((int)((0.66*width) - (0.33*width)));
views.get("imgve9").vw.setLeft((int)((0.66*width)));
views.get("imgve9").vw.setWidth((int)((1*width) - (0.66*width)));
// Third row, from 0.66 to 0.99 of the height.
views.get("imgve7").vw.setTop((int)((0.66*height)));
views.get("imgve7").vw.setHeight((int)((0.99*height) - (0.66*height)));
views.get("imgve8").vw.setTop((int)((0.66*height)));
views.get("imgve8").vw.setHeight((int)((0.99*height) - (0.66*height)));
views.get("imgve9").vw.setTop((int)((0.66*height)));
views.get("imgve9").vw.setHeight((int)((0.99*height) - (0.66*height)));
// Frame columns start at 0, 0.33 and 0.67, so all three are 0.33 of the width. The third frame
// column starts 0.01 of the width to the right of the third image column. For width 1000 the
// frames span 0-330, 330-660 and 670-1000.
views.get("frve1").vw.setLeft((int)((0*width)));
views.get("frve1").vw.setWidth((int)((0.33*width) - (0*width) ));
views.get("frve2").vw.setLeft((int)((0.33*width)));
views.get("frve2").vw.setWidth((int)((0.66*width) - (0.33*width) ));
views.get("frve3").vw.setLeft((int)((0.67*width)));
views.get("frve3").vw.setWidth((int)((1*width) - (0.67*width) ));
views.get("frve1").vw.setTop((int)((0*height)));
// First-row frames are 0.33h - t tall, stopping t short of the bottom of the first image row.
views.get("frve1").vw.setHeight((int)((0.33*height)-Double.parseDouble(tempra28)  - (0*height) ));
views.get("frve2").vw.setTop((int)((0*height)));
views.get("frve2").vw.setHeight((int)((0.33*height)-Double.parseDouble(tempra28)  - (0*height) ));
views.get("frve3").vw.setTop((int)((0*height)));
views.get("frve3").vw.setHeight((int)((0.33*height)-Double.parseDouble(tempra28)  - (0*height) ));
views.get("frve4").vw.setLeft((int)((0*width)));
views.get("frve4").vw.setWidth((int)((0.33*width) - (0*width) ));
views.get("frve5").vw.setLeft((int)((0.33*width)));
views.get("frve5").vw.setWidth((int)((0.66*width) - (0.33*width) ));
views.get("frve6").vw.setLeft((int)((0.67*width)));
views.get("frve6").vw.setWidth((int)((1*width) - (0.67*width) ));
// Second-row frames start at 0.33h - t, directly under the first frame row, and their height
// simplifies to 0.33h - t. Frame rows therefore stack with no gap. For height 900 and scale 3 (t =
// 50) the rows span 0-247, 247-494 and 494-741.
views.get("frve4").vw.setTop((int)((0.33*height)-Double.parseDouble(tempra28) ));
views.get("frve4").vw.setHeight((int)((0.66*height)-Double.parseDouble(tempra28) *2 - ((0.33*height)-Double.parseDouble(tempra28) ) ));
views.get("frve5").vw.setTop((int)((0.33*height)-Double.parseDouble(tempra28) ));
views.get("frve5").vw.setHeight((int)((0.66*height)-Double.parseDouble(tempra28) *2 - ((0.33*height)-Double.parseDouble(tempra28) ) ));
views.get("frve6").vw.setTop((int)((0.33*height)-Double.parseDouble(tempra28) ));
views.get("frve6").vw.setHeight((int)((0.66*height)-Double.parseDouble(tempra28) *2 - ((0.33*height)-Double.parseDouble(tempra28) ) ));
views.get("frve7").vw.setLeft((int)((0*width)));
views.get("frve7").vw.setWidth((int)((0.33*width) - (0*width) ));
views.get("frve8").vw.setLeft((int)((0.33*width)));
views.get("frve8").vw.setWidth((int)((0.66*width) - (0.33*width) ));
views.get("frve9").vw.setLeft((int)((0.67*width)));
views.get("frve9").vw.setWidth((int)((1*width) - (0.67*width) ));
// Third-row frames start at 0.66h - 2t and end at 0.99h - 3t, which is 0.99h - 50*scale. Each
// frame row sits higher than its image row by one more t than the row above it: 0, t, then 2t.
views.get("frve7").vw.setTop((int)((0.66*height)-Double.parseDouble(tempra28) *2));
views.get("frve7").vw.setHeight((int)((0.99*height)-Double.parseDouble(tempra28) *3 - ((0.66*height)-Double.parseDouble(tempra28) *2) ));
views.get("frve8").vw.setTop((int)((0.66*height)-Double.parseDouble(tempra28) *2));
views.get("frve8").vw.setHeight((int)((0.99*height)-Double.parseDouble(tempra28) *3 - ((0.66*height)-Double.parseDouble(tempra28) *2) ));
views.get("frve9").vw.setTop((int)((0.66*height)-Double.parseDouble(tempra28) *2));
views.get("frve9").vw.setHeight((int)((0.99*height)-Double.parseDouble(tempra28) *3 - ((0.66*height)-Double.parseDouble(tempra28) *2) ));
double temp94 = (50d*scale/4);
String tempra94 = BA.NumberToString(temp94);
// Another full-screen panel, with top and left both centred to 0.
views.get("pbldde").vw.setWidth((int)((1*width)));
views.get("pbldde").vw.setHeight((int)((1*height)));
views.get("pbldde").vw.setLeft((int)((0.5*width)-views.get("pbldde").vw.getWidth()/2));
views.get("pbldde").vw.setTop((int)((0.5*height)-views.get("pbldde").vw.getHeight()/2));
// Sets pnlgamee's bounds again after the earlier block. Its height equals the screen height, so
// the top 0.5h - h/2 is 0, the same as the earlier 0*scale. These are the values that remain.
views.get("pnlgamee").vw.setWidth((int)((1*width)));
views.get("pnlgamee").vw.setHeight((int)((1*height)));
views.get("pnlgamee").vw.setLeft((int)((0.5*width)-views.get("pnlgamee").vw.getWidth()/2));
views.get("pnlgamee").vw.setTop((int)((0.5*height)-views.get("pnlgamee").vw.getHeight()/2));
// Twelve images in 4 columns by 3 rows, each 0.25 of the width by 0.33 of the height. Lefts step
// by 0.25 from 0.01 (0.01, 0.26, 0.51, 0.76), so neighbours touch with no gap.
views.get("imge1").vw.setWidth((int)((0.25*width)));
views.get("imge1").vw.setHeight((int)((0.33*height)));
views.get("imge1").vw.setLeft((int)((0.01*width)));
views.get("imge1").vw.setTop((int)((0*height)));
views.get("imge2").vw.setWidth((int)((0.25*width)));
views.get("imge2").vw.setHeight((int)((0.33*height)));
views.get("imge2").vw.setLeft((int)((0.26*width)));
views.get("imge2").vw.setTop((int)((0*height)));
views.get("imge3").vw.setWidth((int)((0.25*width)));
views.get("imge3").vw.setHeight((int)((0.33*height)));
views.get("imge3").vw.setLeft((int)((0.51*width)));
views.get("imge3").vw.setTop((int)((0*height)));
views.get("imge4").vw.setWidth((int)((0.25*width)));
views.get("imge4").vw.setHeight((int)((0.33*height)));
views.get("imge4").vw.setLeft((int)((0.76*width)));
views.get("imge4").vw.setTop((int)((0*height)));
views.get("imge5").vw.setWidth((int)((0.25*width)));
views.get("imge5").vw.setHeight((int)((0.33*height)));
views.get("imge5").vw.setLeft((int)((0.01*width)));
// Second image row starts at 0.33 of the height, directly under the first.
views.get("imge5").vw.setTop((int)((0.33*height)));
views.get("imge6").vw.setWidth((int)((0.25*width)));
views.get("imge6").vw.setHeight((int)((0.33*height)));
views.get("imge6").vw.setLeft((int)((0.26*width)));
views.get("imge6").vw.setTop((int)((0.33*height)));
views.get("imge7").vw.setWidth((int)((0.25*width)));
views.get("imge7").vw.setHeight((int)((0.33*height)));
views.get("imge7").vw.setLeft((int)((0.51*width)));
views.get("imge7").vw.setTop((int)((0.33*height)));
views.get("imge8").vw.setWidth((int)((0.25*width)));
views.get("imge8").vw.setHeight((int)((0.33*height)));
views.get("imge8").vw.setLeft((int)((0.76*width)));
views.get("imge8").vw.setTop((int)((0.33*height)));
views.get("imge9").vw.setWidth((int)((0.25*width)));
views.get("imge9").vw.setHeight((int)((0.33*height)));
views.get("imge9").vw.setLeft((int)((0.01*width)));
// Third image row starts at 0.66 of the height.
views.get("imge9").vw.setTop((int)((0.66*height)));
views.get("imge10").vw.setWidth((int)((0.25*width)));
views.get("imge10").vw.setHeight((int)((0.33*height)));
views.get("imge10").vw.setLeft((int)((0.26*width)));
views.get("imge10").vw.setTop((int)((0.66*height)));
views.get("imge11").vw.setWidth((int)((0.25*width)));
views.get("imge11").vw.setHeight((int)((0.33*height)));
views.get("imge11").vw.setLeft((int)((0.51*width)));
views.get("imge11").vw.setTop((int)((0.66*height)));
views.get("imge12").vw.setWidth((int)((0.25*width)));
views.get("imge12").vw.setHeight((int)((0.33*height)));
views.get("imge12").vw.setLeft((int)((0.76*width)));
views.get("imge12").vw.setTop((int)((0.66*height)));
double temp152 = (50d*scale/4);
String tempra152 = BA.NumberToString(temp152);
// Twelve frames laid out as 3 columns by 4 rows, unlike the 4 by 3 image layout above; both sets
// have twelve cells. Column edges are 0, 0.33, 0.66 and 1, as in the 3x3 image grid. These frames
// are not shortened by a row offset.
views.get("fre1").vw.setLeft((int)((0*width)));
views.get("fre1").vw.setWidth((int)((0.33*width) - (0*width) ));
views.get("fre2").vw.setLeft((int)((0.33*width)));
views.get("fre2").vw.setWidth((int)((0.66*width) - (0.33*width) ));
views.get("fre3").vw.setLeft((int)((0.66*width)));
views.get("fre3").vw.setWidth((int)((1*width) - (0.66*width) ));
// First frame row covers the top quarter of the height.
views.get("fre1").vw.setTop((int)((0*height)));
views.get("fre1").vw.setHeight((int)((0.25*height)-  (0*height) ));
views.get("fre2").vw.setTop((int)((0*height)));
views.get("fre2").vw.setHeight((int)((0.25*height)-  (0*height) ));
views.get("fre3").vw.setTop((int)((0*height)));
views.get("fre3").vw.setHeight((int)((0.25*height)-  (0*height) ));
views.get("fre4").vw.setLeft((int)((0*width)));
views.get("fre4").vw.setWidth((int)((0.33*width) - (0*width) ));
views.get("fre5").vw.setLeft((int)((0.33*width)));
views.get("fre5").vw.setWidth((int)((0.66*width) - (0.33*width) ));
views.get("fre6").vw.setLeft((int)((0.66*width)));
views.get("fre6").vw.setWidth((int)((1*width) - (0.66*width) ));
// Second frame row, from 0.25 to 0.5 of the height.
views.get("fre4").vw.setTop((int)((0.25*height)));
views.get("fre4").vw.setHeight((int)((0.5*height) - (0.25*height) ));
views.get("fre5").vw.setTop((int)((0.25*height)));
views.get("fre5").vw.setHeight((int)((0.5*height) - (0.25*height) ));
views.get("fre6").vw.setTop((int)((0.25*height)));
views.get("fre6").vw.setHeight((int)((0.5*height) - (0.25*height) ));
views.get("fre7").vw.setLeft((int)((0*width)));
views.get("fre7").vw.setWidth((int)((0.33*width) - (0*width) ));
views.get("fre8").vw.setLeft((int)((0.33*width)));
views.get("fre8").vw.setWidth((int)((0.66*width) - (0.33*width) ));
views.get("fre9").vw.setLeft((int)((0.66*width)));
views.get("fre9").vw.setWidth((int)((1*width) - (0.66*width) ));
// Third frame row, from 0.5 to 0.75 of the height.
views.get("fre7").vw.setTop((int)((0.5*height)));
views.get("fre7").vw.setHeight((int)((0.75*height) - (0.5*height) ));
views.get("fre8").vw.setTop((int)((0.5*height)));
views.get("fre8").vw.setHeight((int)((0.75*height) - (0.5*height) ));
views.get("fre9").vw.setTop((int)((0.5*height)));
views.get("fre9").vw.setHeight((int)((0.75*height) - (0.5*height) ));
views.get("fre10").vw.setLeft((int)((0*width)));
views.get("fre10").vw.setWidth((int)((0.33*width) - (0*width) ));
views.get("fre11").vw.setLeft((int)((0.33*width)));
views.get("fre11").vw.setWidth((int)((0.66*width) - (0.33*width) ));
views.get("fre12").vw.setLeft((int)((0.66*width)));
views.get("fre12").vw.setWidth((int)((1*width) - (0.66*width) ));
// The last row ends at 0.99 rather than 1, so it is 0.24 of the height. For height 1000 it starts
// at 750 and is 240 tall.
views.get("fre10").vw.setTop((int)((0.75*height)));
views.get("fre10").vw.setHeight((int)((0.99*height) - (0.75*height) ));
views.get("fre11").vw.setTop((int)((0.75*height)));
views.get("fre11").vw.setHeight((int)((0.99*height) - (0.75*height) ));
views.get("fre12").vw.setTop((int)((0.75*height)));
views.get("fre12").vw.setHeight((int)((0.99*height) - (0.75*height) ));
double temp210 = (50d*scale/5);
String tempra210 = BA.NumberToString(temp210);
// Full-screen panel for the 5x5 grid below, centred to origin.
views.get("pnlddm").vw.setWidth((int)((1*width)));
views.get("pnlddm").vw.setHeight((int)((1*height)));
views.get("pnlddm").vw.setLeft((int)((0.5*width)-views.get("pnlddm").vw.getWidth()/2));
views.get("pnlddm").vw.setTop((int)((0.5*height)-views.get("pnlddm").vw.getHeight()/2));
// A 5x5 image grid with column edges every 0.2 of the width; the last column ends exactly at the
// right edge. For width 1000 every column is 200 wide.
views.get("imgm1").vw.setLeft((int)((0*width)));
views.get("imgm1").vw.setWidth((int)((0.2*width) - (0*width)));
views.get("imgm2").vw.setLeft((int)((0.2*width)));
views.get("imgm2").vw.setWidth((int)((0.4*width) - (0.2*width)));
views.get("imgm3").vw.setLeft((int)((0.4*width)));
views.get("imgm3").vw.setWidth((int)((0.6*width) - (0.4*width)));
views.get("imgm4").vw.setLeft((int)((0.6*width)));
views.get("imgm4").vw.setWidth((int)((0.8*width) - (0.6*width)));
views.get("imgm5").vw.setLeft((int)((0.8*width)));
views.get("imgm5").vw.setWidth((int)((1*width) - (0.8*width)));
// Row edges are also every 0.2, here of the height, and the first row spans 0-0.2.
views.get("imgm1").vw.setTop((int)((0*height)));
views.get("imgm1").vw.setHeight((int)((0.2*height) - (0*height)));
views.get("imgm2").vw.setTop((int)((0*height)));
views.get("imgm2").vw.setHeight((int)((0.2*height) - (0*height)));
views.get("imgm3").vw.setTop((int)((0*height)));
views.get("imgm3").vw.setHeight((int)((0.2*height) - (0*height)));
views.get("imgm4").vw.setTop((int)((0*height)));
views.get("imgm4").vw.setHeight((int)((0.2*height) - (0*height)));
views.get("imgm5").vw.setTop((int)((0*height)));
views.get("imgm5").vw.setHeight((int)((0.2*height) - (0*height)));
views.get("imgm6").vw.setLeft((int)((0*width)));
views.get("imgm6").vw.setWidth((int)((0.2*width) - (0*width)));
views.get("imgm7").vw.setLeft((int)((0.2*width)));
views.get("imgm7").vw.setWidth((int)((0.4*width) - (0.2*width)));
views.get("imgm8").vw.setLeft((int)((0.4*width)));
views.get("imgm8").vw.setWidth((int)((0.6*width) - (0.4*width)));
views.get("imgm9").vw.setLeft((int)((0.6*width)));
views.get("imgm9").vw.setWidth((int)((0.8*width) - (0.6*width)));
views.get("imgm10").vw.setLeft((int)((0.8*width)));
views.get("imgm10").vw.setWidth((int)((1*width) - (0.8*width)));
views.get("imgm6").vw.setTop((int)((0.2*height)));
views.get("imgm6").vw.setHeight((int)((0.4*height) - (0.2*height)));
views.get("imgm7").vw.setTop((int)((0.2*height)));
views.get("imgm7").vw.setHeight((int)((0.4*height) - (0.2*height)));
views.get("imgm8").vw.setTop((int)((0.2*height)));
views.get("imgm8").vw.setHeight((int)((0.4*height) - (0.2*height)));
views.get("imgm9").vw.setTop((int)((0.2*height)));
views.get("imgm9").vw.setHeight((int)((0.4*height) - (0.2*height)));
views.get("imgm10").vw.setTop((int)((0.2*height)));
views.get("imgm10").vw.setHeight((int)((0.4*height) - (0.2*height)));
views.get("imgm11").vw.setLeft((int)((0*width)));
views.get("imgm11").vw.setWidth((int)((0.2*width) - (0*width)));
views.get("imgm12").vw.setLeft((int)((0.2*width)));
views.get("imgm12").vw.setWidth((int)((0.4*width) - (0.2*width)));
views.get("imgm13").vw.setLeft((int)((0.4*width)));
views.get("imgm13").vw.setWidth((int)((0.6*width) - (0.4*width)));
views.get("imgm14").vw.setLeft((int)((0.6*width)));
views.get("imgm14").vw.setWidth((int)((0.8*width) - (0.6*width)));
views.get("imgm15").vw.setLeft((int)((0.8*width)));
views.get("imgm15").vw.setWidth((int)((1*width) - (0.8*width)));
// Middle row, from 0.4 to 0.6 of the height.
views.get("imgm11").vw.setTop((int)((0.4*height)));
views.get("imgm11").vw.setHeight((int)((0.6*height) - (0.4*height)));
views.get("imgm12").vw.setTop((int)((0.4*height)));
views.get("imgm12").vw.setHeight((int)((0.6*height) - (0.4*height)));
views.get("imgm13").vw.setTop((int)((0.4*height)));
views.get("imgm13").vw.setHeight((int)((0.6*height) - (0.4*height)));
views.get("imgm14").vw.setTop((int)((0.4*height)));
views.get("imgm14").vw.setHeight((int)((0.6*height) - (0.4*height)));
views.get("imgm15").vw.setTop((int)((0.4*height)));
views.get("imgm15").vw.setHeight((int)((0.6*height) - (0.4*height)));
views.get("imgm16").vw.setLeft((int)((0*width)));
views.get("imgm16").vw.setWidth((int)((0.2*width) - (0*width)));
views.get("imgm17").vw.setLeft((int)((0.2*width)));
views.get("imgm17").vw.setWidth((int)((0.4*width) - (0.2*width)));
views.get("imgm18").vw.setLeft((int)((0.4*width)));
views.get("imgm18").vw.setWidth((int)((0.6*width) - (0.4*width)));
views.get("imgm19").vw.setLeft((int)((0.6*width)));
views.get("imgm19").vw.setWidth((int)((0.8*width) - (0.6*width)));
views.get("imgm20").vw.setLeft((int)((0.8*width)));
views.get("imgm20").vw.setWidth((int)((1*width) - (0.8*width)));
views.get("imgm16").vw.setTop((int)((0.6*height)));
views.get("imgm16").vw.setHeight((int)((0.8*height) - (0.6*height)));
views.get("imgm17").vw.setTop((int)((0.6*height)));
views.get("imgm17").vw.setHeight((int)((0.8*height) - (0.6*height)));
views.get("imgm18").vw.setTop((int)((0.6*height)));
views.get("imgm18").vw.setHeight((int)((0.8*height) - (0.6*height)));
views.get("imgm19").vw.setTop((int)((0.6*height)));
views.get("imgm19").vw.setHeight((int)((0.8*height) - (0.6*height)));
views.get("imgm20").vw.setTop((int)((0.6*height)));
views.get("imgm20").vw.setHeight((int)((0.8*height) - (0.6*height)));
views.get("imgm21").vw.setLeft((int)((0*width)));
views.get("imgm21").vw.setWidth((int)((0.2*width) - (0*width)));
views.get("imgm22").vw.setLeft((int)((0.2*width)));
views.get("imgm22").vw.setWidth((int)((0.4*width) - (0.2*width)));
views.get("imgm23").vw.setLeft((int)((0.4*width)));
views.get("imgm23").vw.setWidth((int)((0.6*width) - (0.4*width)));
views.get("imgm24").vw.setLeft((int)((0.6*width)));
views.get("imgm24").vw.setWidth((int)((0.8*width) - (0.6*width)));
views.get("imgm25").vw.setLeft((int)((0.8*width)));
views.get("imgm25").vw.setWidth((int)((1*width) - (0.8*width)));
// The last row runs from 0.8 of the height to the full height, so this grid reaches the bottom
// edge, unlike the 0.99 grids above.
views.get("imgm21").vw.setTop((int)((0.8*height)));
views.get("imgm21").vw.setHeight((int)((1*height) - (0.8*height)));
views.get("imgm22").vw.setTop((int)((0.8*height)));
views.get("imgm22").vw.setHeight((int)((1*height) - (0.8*height)));
views.get("imgm23").vw.setTop((int)((0.8*height)));
views.get("imgm23").vw.setHeight((int)((1*height) - (0.8*height)));
views.get("imgm24").vw.setTop((int)((0.8*height)));
views.get("imgm24").vw.setHeight((int)((1*height) - (0.8*height)));
views.get("imgm25").vw.setTop((int)((0.8*height)));
views.get("imgm25").vw.setHeight((int)((1*height) - (0.8*height)));
double temp452 = (50d*scale/5);
String tempra452 = BA.NumberToString(temp452);
// The 5x5 frame columns use the same edges as the image columns. Vertical placement uses t =
// 50*scale/5 = 10*scale, read through the string round trip from tempra452.
views.get("fr1").vw.setLeft((int)((0*width)));
views.get("fr1").vw.setWidth((int)((0.2*width) - (0*width) ));
views.get("fr2").vw.setLeft((int)((0.2*width)));
views.get("fr2").vw.setWidth((int)((0.4*width) - (0.2*width) ));
views.get("fr3").vw.setLeft((int)((0.4*width)));
views.get("fr3").vw.setWidth((int)((0.6*width) - (0.4*width) ));
views.get("fr4").vw.setLeft((int)((0.6*width)));
views.get("fr4").vw.setWidth((int)((0.8*width) - (0.6*width) ));
views.get("fr5").vw.setLeft((int)((0.8*width)));
views.get("fr5").vw.setWidth((int)((1*width) - (0.8*width) ));
views.get("fr1").vw.setTop((int)((0*height)));
// Row k (1 to 5) starts at 0.2(k-1)h - (k-1)t and is 0.2h - t tall, so rows stack with no gap. For
// height 1000 and scale 2 (t = 20) the tops are 0, 180, 360, 540 and 720, each row 180 tall.
views.get("fr1").vw.setHeight((int)((0.2*height)-Double.parseDouble(tempra452)  - (0*height) ));
views.get("fr2").vw.setTop((int)((0*height)));
views.get("fr2").vw.setHeight((int)((0.2*height)-Double.parseDouble(tempra452)  - (0*height) ));
views.get("fr3").vw.setTop((int)((0*height)));
views.get("fr3").vw.setHeight((int)((0.2*height)-Double.parseDouble(tempra452)  - (0*height) ));
views.get("fr4").vw.setTop((int)((0*height)));
views.get("fr4").vw.setHeight((int)((0.2*height)-Double.parseDouble(tempra452)  - (0*height) ));
views.get("fr5").vw.setTop((int)((0*height)));
views.get("fr5").vw.setHeight((int)((0.2*height)-Double.parseDouble(tempra452)  - (0*height) ));
views.get("fr6").vw.setLeft((int)((0*width)));
views.get("fr6").vw.setWidth((int)((0.2*width) - (0*width) ));
views.get("fr7").vw.setLeft((int)((0.2*width)));
views.get("fr7").vw.setWidth((int)((0.4*width) - (0.2*width) ));
views.get("fr8").vw.setLeft((int)((0.4*width)));
views.get("fr8").vw.setWidth((int)((0.6*width) - (0.4*width) ));
views.get("fr9").vw.setLeft((int)((0.6*width)));
views.get("fr9").vw.setWidth((int)((0.8*width) - (0.6*width) ));
views.get("fr10").vw.setLeft((int)((0.8*width)));
views.get("fr10").vw.setWidth((int)((1*width) - (0.8*width) ));
// Second frame row: top 0.2h - t; the height expression simplifies to 0.2h - t.
views.get("fr6").vw.setTop((int)((0.2*height)-Double.parseDouble(tempra452) ));
views.get("fr6").vw.setHeight((int)((0.4*height)-Double.parseDouble(tempra452) *2 - ((0.2*height)-Double.parseDouble(tempra452) ) ));
views.get("fr7").vw.setTop((int)((0.2*height)-Double.parseDouble(tempra452) ));
views.get("fr7").vw.setHeight((int)((0.4*height)-Double.parseDouble(tempra452) *2 - ((0.2*height)-Double.parseDouble(tempra452) ) ));
views.get("fr8").vw.setTop((int)((0.2*height)-Double.parseDouble(tempra452) ));
views.get("fr8").vw.setHeight((int)((0.4*height)-Double.parseDouble(tempra452) *2 - ((0.2*height)-Double.parseDouble(tempra452) ) ));
views.get("fr9").vw.setTop((int)((0.2*height)-Double.parseDouble(tempra452) ));
views.get("fr9").vw.setHeight((int)((0.4*height)-Double.parseDouble(tempra452) *2 - ((0.2*height)-Double.parseDouble(tempra452) ) ));
views.get("fr10").vw.setTop((int)((0.2*height)-Double.parseDouble(tempra452) ));
views.get("fr10").vw.setHeight((int)((0.4*height)-Double.parseDouble(tempra452) *2 - ((0.2*height)-Double.parseDouble(tempra452) ) ));
views.get("fr11").vw.setLeft((int)((0*width)));
views.get("fr11").vw.setWidth((int)((0.2*width) - (0*width) ));
views.get("fr12").vw.setLeft((int)((0.2*width)));
views.get("fr12").vw.setWidth((int)((0.4*width) - (0.2*width) ));
views.get("fr13").vw.setLeft((int)((0.4*width)));
views.get("fr13").vw.setWidth((int)((0.6*width) - (0.4*width) ));
views.get("fr14").vw.setLeft((int)((0.6*width)));
views.get("fr14").vw.setWidth((int)((0.8*width) - (0.6*width) ));
views.get("fr15").vw.setLeft((int)((0.8*width)));
views.get("fr15").vw.setWidth((int)((1*width) - (0.8*width) ));
// Third frame row: top 0.4h - 2t, height 0.2h - t.
views.get("fr11").vw.setTop((int)((0.4*height)-Double.parseDouble(tempra452) *2));
views.get("fr11").vw.setHeight((int)((0.6*height)-Double.parseDouble(tempra452) *3 - ((0.4*height)-Double.parseDouble(tempra452) *2) ));
views.get("fr12").vw.setTop((int)((0.4*height)-Double.parseDouble(tempra452) *2));
views.get("fr12").vw.setHeight((int)((0.6*height)-Double.parseDouble(tempra452) *3 - ((0.4*height)-Double.parseDouble(tempra452) *2) ));
views.get("fr13").vw.setTop((int)((0.4*height)-Double.parseDouble(tempra452) *2));
views.get("fr13").vw.setHeight((int)((0.6*height)-Double.parseDouble(tempra452) *3 - ((0.4*height)-Double.parseDouble(tempra452) *2) ));
views.get("fr14").vw.setTop((int)((0.4*height)-Double.parseDouble(tempra452) *2));
views.get("fr14").vw.setHeight((int)((0.6*height)-Double.parseDouble(tempra452) *3 - ((0.4*height)-Double.parseDouble(tempra452) *2) ));
views.get("fr15").vw.setTop((int)((0.4*height)-Double.parseDouble(tempra452) *2));
views.get("fr15").vw.setHeight((int)((0.6*height)-Double.parseDouble(tempra452) *3 - ((0.4*height)-Double.parseDouble(tempra452) *2) ));
views.get("fr16").vw.setLeft((int)((0*width)));
views.get("fr16").vw.setWidth((int)((0.2*width) - (0*width) ));
views.get("fr17").vw.setLeft((int)((0.2*width)));
views.get("fr17").vw.setWidth((int)((0.4*width) - (0.2*width) ));
views.get("fr18").vw.setLeft((int)((0.4*width)));
views.get("fr18").vw.setWidth((int)((0.6*width) - (0.4*width) ));
views.get("fr19").vw.setLeft((int)((0.6*width)));
views.get("fr19").vw.setWidth((int)((0.8*width) - (0.6*width) ));
views.get("fr20").vw.setLeft((int)((0.8*width)));
views.get("fr20").vw.setWidth((int)((1*width) - (0.8*width) ));
// Fourth frame row: top 0.6h - 3t, height 0.2h - t.
views.get("fr16").vw.setTop((int)((0.6*height)-Double.parseDouble(tempra452) *3));
views.get("fr16").vw.setHeight((int)((0.8*height)-Double.parseDouble(tempra452) *4 - ((0.6*height)-Double.parseDouble(tempra452) *3) ));
views.get("fr17").vw.setTop((int)((0.6*height)-Double.parseDouble(tempra452) *3));
views.get("fr17").vw.setHeight((int)((0.8*height)-Double.parseDouble(tempra452) *4 - ((0.6*height)-Double.parseDouble(tempra452) *3) ));
views.get("fr18").vw.setTop((int)((0.6*height)-Double.parseDouble(tempra452) *3));
views.get("fr18").vw.setHeight((int)((0.8*height)-Double.parseDouble(tempra452) *4 - ((0.6*height)-Double.parseDouble(tempra452) *3) ));
views.get("fr19").vw.setTop((int)((0.6*height)-Double.parseDouble(tempra452) *3));
views.get("fr19").vw.setHeight((int)((0.8*height)-Double.parseDouble(tempra452) *4 - ((0.6*height)-Double.parseDouble(tempra452) *3) ));
views.get("fr20").vw.setTop((int)((0.6*height)-Double.parseDouble(tempra452) *3));
views.get("fr20").vw.setHeight((int)((0.8*height)-Double.parseDouble(tempra452) *4 - ((0.6*height)-Double.parseDouble(tempra452) *3) ));
views.get("fr21").vw.setLeft((int)((0*width)));
views.get("fr21").vw.setWidth((int)((0.2*width) - (0*width) ));
views.get("fr22").vw.setLeft((int)((0.2*width)));
views.get("fr22").vw.setWidth((int)((0.4*width) - (0.2*width) ));
views.get("fr23").vw.setLeft((int)((0.4*width)));
views.get("fr23").vw.setWidth((int)((0.6*width) - (0.4*width) ));
views.get("fr24").vw.setLeft((int)((0.6*width)));
views.get("fr24").vw.setWidth((int)((0.8*width) - (0.6*width) ));
views.get("fr25").vw.setLeft((int)((0.8*width)));
views.get("fr25").vw.setWidth((int)((1*width) - (0.8*width) ));
// Fifth frame row: top 0.8h - 4t, ending at h - 5t = h - 50*scale. For height 1000 and scale 2
// that bottom is 900, so the frame grid ends 50*scale above the bottom of the image grid.
views.get("fr21").vw.setTop((int)((0.8*height)-Double.parseDouble(tempra452) *4));
views.get("fr21").vw.setHeight((int)((1*height)-Double.parseDouble(tempra452) *5 - ((0.8*height)-Double.parseDouble(tempra452) *4) ));
views.get("fr22").vw.setTop((int)((0.8*height)-Double.parseDouble(tempra452) *4));
views.get("fr22").vw.setHeight((int)((1*height)-Double.parseDouble(tempra452) *5 - ((0.8*height)-Double.parseDouble(tempra452) *4) ));
views.get("fr23").vw.setTop((int)((0.8*height)-Double.parseDouble(tempra452) *4));
views.get("fr23").vw.setHeight((int)((1*height)-Double.parseDouble(tempra452) *5 - ((0.8*height)-Double.parseDouble(tempra452) *4) ));
views.get("fr24").vw.setTop((int)((0.8*height)-Double.parseDouble(tempra452) *4));
views.get("fr24").vw.setHeight((int)((1*height)-Double.parseDouble(tempra452) *5 - ((0.8*height)-Double.parseDouble(tempra452) *4) ));
views.get("fr25").vw.setTop((int)((0.8*height)-Double.parseDouble(tempra452) *4));
views.get("fr25").vw.setHeight((int)((1*height)-Double.parseDouble(tempra452) *5 - ((0.8*height)-Double.parseDouble(tempra452) *4) ));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblactioninfo").vw).setTextSize((float) (18));
// The text size 18 is set on the line above through a cast to DesignerTextSizeMethod, which throws
// ClassCastException if the view does not implement it. Because that happens before scaleView,
// scaling starts from 18, using the rate set at the top of the method. Any size or position
// scaleView assigns is then replaced by the four setters that follow.
LayoutBuilder.scaleView(views.get("lblactioninfo"));
// A full-width strip 0.08 of the height tall, pinned to the top edge.
views.get("lblactioninfo").vw.setWidth((int)((1*width)));
views.get("lblactioninfo").vw.setHeight((int)((0.08*height)));
views.get("lblactioninfo").vw.setLeft((int)((0*width)));
views.get("lblactioninfo").vw.setTop((int)((0*height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblactioninfo2").vw).setTextSize((float) (18));
// Same text-size, scaling and override sequence as the first action label, so this view's final
// bounds also come only from the setters below.
LayoutBuilder.scaleView(views.get("lblactioninfo2"));
views.get("lblactioninfo2").vw.setWidth((int)((1*width)));
views.get("lblactioninfo2").vw.setHeight((int)((0.08*height)));
views.get("lblactioninfo2").vw.setLeft((int)((0*width)));
// Top at 0.92 of the height plus 0.08 of the height gives a strip flush with the bottom edge. For
// height 1000 it spans 920-1000.
views.get("lblactioninfo2").vw.setTop((int)((0.92*height)));
}
}
