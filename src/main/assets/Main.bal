# type name parent left top width height color text
# positions not set here come from the designer script LS_main
Panel pnlleft activity 0 0 0 0 -
Panel pnlmenu activity 0 0 0 0 -
Button btnprev pnlmenu 5 40 80 45 - Prev
Button btnnext pnlmenu 235 40 80 45 - Next
Panel pnlright activity 0 0 0 0 -
Panel pnlmore activity 0 0 0 0 #202040
ImageView imgmore1 pnlmore 0 0 0 0 -
ImageView imgmore2 pnlmore 0 0 0 0 -
ImageView imgmore3 pnlmore 0 0 0 0 -
Panel pnlad pnlmore 60 150 200 100 #C04000
Label lblad pnlad 0 0 200 100 - Ad
Panel pnllevel activity 0 0 0 0 -
Label label3 pnllevel 0 0 0 0 #80000000 Choose difficulty
Button btnmenuve pnllevel 0 0 0 0 - 3 x 3
Button btnmenue pnllevel 0 0 0 0 - 4 x 3
Button btnmenumedium pnllevel 0 0 0 0 - 5 x 5
Panel pnlplay activity 0 0 0 0 -
Panel pnlvegame activity 0 0 0 0 #000000
Panel pnlddve pnlvegame 0 0 0 0 -
ImageView imgve1 pnlddve 0 0 0 0 -
ImageView imgve2 pnlddve 0 0 0 0 -
ImageView imgve3 pnlddve 0 0 0 0 -
ImageView imgve4 pnlddve 0 0 0 0 -
ImageView imgve5 pnlddve 0 0 0 0 -
ImageView imgve6 pnlddve 0 0 0 0 -
ImageView imgve7 pnlddve 0 0 0 0 -
ImageView imgve8 pnlddve 0 0 0 0 -
ImageView imgve9 pnlddve 0 0 0 0 -
Label frve1 pnlddve 0 0 0 0 -
Label frve2 pnlddve 0 0 0 0 -
Label frve3 pnlddve 0 0 0 0 -
Label frve4 pnlddve 0 0 0 0 -
Label frve5 pnlddve 0 0 0 0 -
Label frve6 pnlddve 0 0 0 0 -
Label frve7 pnlddve 0 0 0 0 -
Label frve8 pnlddve 0 0 0 0 -
Label frve9 pnlddve 0 0 0 0 -
Panel pnlgamee activity 0 0 0 0 #000000
Panel pbldde pnlgamee 0 0 0 0 -
ImageView imge1 pbldde 0 0 0 0 -
ImageView imge2 pbldde 0 0 0 0 -
ImageView imge3 pbldde 0 0 0 0 -
ImageView imge4 pbldde 0 0 0 0 -
ImageView imge5 pbldde 0 0 0 0 -
ImageView imge6 pbldde 0 0 0 0 -
ImageView imge7 pbldde 0 0 0 0 -
ImageView imge8 pbldde 0 0 0 0 -
ImageView imge9 pbldde 0 0 0 0 -
ImageView imge10 pbldde 0 0 0 0 -
ImageView imge11 pbldde 0 0 0 0 -
ImageView imge12 pbldde 0 0 0 0 -
Label fre1 pbldde 0 0 0 0 -
Label fre2 pbldde 0 0 0 0 -
Label fre3 pbldde 0 0 0 0 -
Label fre4 pbldde 0 0 0 0 -
Label fre5 pbldde 0 0 0 0 -
Label fre6 pbldde 0 0 0 0 -
Label fre7 pbldde 0 0 0 0 -
Label fre8 pbldde 0 0 0 0 -
Label fre9 pbldde 0 0 0 0 -
Label fre10 pbldde 0 0 0 0 -
Label fre11 pbldde 0 0 0 0 -
Label fre12 pbldde 0 0 0 0 -
Panel pnlgamemedium activity 0 0 0 0 #000000
Panel pnlddm pnlgamemedium 0 0 0 0 -
ImageView imgm1 pnlddm 0 0 0 0 -
ImageView imgm2 pnlddm 0 0 0 0 -
ImageView imgm3 pnlddm 0 0 0 0 -
ImageView imgm4 pnlddm 0 0 0 0 -
ImageView imgm5 pnlddm 0 0 0 0 -
ImageView imgm6 pnlddm 0 0 0 0 -
ImageView imgm7 pnlddm 0 0 0 0 -
ImageView imgm8 pnlddm 0 0 0 0 -
ImageView imgm9 pnlddm 0 0 0 0 -
ImageView imgm10 pnlddm 0 0 0 0 -
ImageView imgm11 pnlddm 0 0 0 0 -
ImageView imgm12 pnlddm 0 0 0 0 -
ImageView imgm13 pnlddm 0 0 0 0 -
ImageView imgm14 pnlddm 0 0 0 0 -
ImageView imgm15 pnlddm 0 0 0 0 -
ImageView imgm16 pnlddm 0 0 0 0 -
ImageView imgm17 pnlddm 0 0 0 0 -
ImageView imgm18 pnlddm 0 0 0 0 -
ImageView imgm19 pnlddm 0 0 0 0 -
ImageView imgm20 pnlddm 0 0 0 0 -
ImageView imgm21 pnlddm 0 0 0 0 -
ImageView imgm22 pnlddm 0 0 0 0 -
ImageView imgm23 pnlddm 0 0 0 0 -
ImageView imgm24 pnlddm 0 0 0 0 -
ImageView imgm25 pnlddm 0 0 0 0 -
Label fr1 pnlddm 0 0 0 0 -
Label fr2 pnlddm 0 0 0 0 -
Label fr3 pnlddm 0 0 0 0 -
Label fr4 pnlddm 0 0 0 0 -
Label fr5 pnlddm 0 0 0 0 -
Label fr6 pnlddm 0 0 0 0 -
Label fr7 pnlddm 0 0 0 0 -
Label fr8 pnlddm 0 0 0 0 -
Label fr9 pnlddm 0 0 0 0 -
Label fr10 pnlddm 0 0 0 0 -
Label fr11 pnlddm 0 0 0 0 -
Label fr12 pnlddm 0 0 0 0 -
Label fr13 pnlddm 0 0 0 0 -
Label fr14 pnlddm 0 0 0 0 -
Label fr15 pnlddm 0 0 0 0 -
Label fr16 pnlddm 0 0 0 0 -
Label fr17 pnlddm 0 0 0 0 -
Label fr18 pnlddm 0 0 0 0 -
Label fr19 pnlddm 0 0 0 0 -
Label fr20 pnlddm 0 0 0 0 -
Label fr21 pnlddm 0 0 0 0 -
Label fr22 pnlddm 0 0 0 0 -
Label fr23 pnlddm 0 0 0 0 -
Label fr24 pnlddm 0 0 0 0 -
Label fr25 pnlddm 0 0 0 0 -
Label lblactioninfo activity 0 0 0 0 #80000000 Tap to play this puzzle pack
Label lblactioninfo2 activity 0 0 0 0 #80000000 Swipe left or right for other packs
Label lblmainhelp activity 0 0 0 0 #80000000 Megapuzzle
Button btnhelp activity 0 0 0 0 - Help
Button btndonate activity 0 0 0 0 - Give
Panel pnlsolved activity 0 0 0 0 -
Label lbltotalmoves pnlsolved 60 100 200 60 #80000000 0
Button btnsolvedback pnlsolved 0 0 0 0 - Back
Button btnsolvednext pnlsolved 0 0 0 0 - Next
