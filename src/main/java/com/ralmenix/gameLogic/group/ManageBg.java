/*
 * Builds the parallax background for a level id and remembers that id, so unloadBg can later free
 * the matching texture regions. Each layout has a far layer at half rate plus a BgGroup at rate 0
 * whose children are placed relative to each copy of the group. Any id other than 2 or 3 gets
 * layout 1.
 */
package com.ralmenix.gameLogic.group;

import com.ralmenix.gameLogic.group.AutoBg.Bg;
import com.ralmenix.gameLogic.group.AutoBg.BgGroup;
import com.ralmenix.tools.Tools;

public final class ManageBg{
	public static AutoBg getBg(int bgId, float mapWidth){
		AutoBg bg=null;
		switch (bgId) {
			case 2:
				bg = bg2(mapWidth);
				break;
			case 3:
				bg = bg3(mapWidth);
				break;
			default:
				bg = bg1(mapWidth);
				break;
		}
		// The id is stored after building. If unloadBg runs before any getBg, the id is still 0
		// and falls to the default branch, the layout 1 regions.
		ManageBg.bgId = bgId;
		return bg;
	}
	
	public static void unloadBg(){
		// Each case frees the same regions its builder loaded, so when a layout changes, change
		// both lists together.
		switch (bgId) {
		case 2:
			//bg2 微公用资源
			Tools.unloadTextureRegion(577);
			Tools.unloadTextureRegion(578);
			Tools.unloadTextureRegion(579);
			break;
		case 3:
			//bg3 微公用资源
			Tools.unloadTextureRegion(582);
			Tools.unloadTextureRegion(583);
			break;
		default:
			//bg1 微公用资源
			Tools.unloadTextureRegion(576);
			Tools.unloadTextureRegion(575);
			Tools.unloadTextureRegion(574);
			Tools.unloadTextureRegion(573);
			break;
		}
	}

	private static AutoBg bg1(float mapWidth){
		Bg bg0,bg3;
		bg0 = new Bg(Tools.getImage(576));
		bg0.setRate(0.5f);
		
		BgGroup bgGroup = new BgGroup();
		// Rate 0 gives the most copies; for example, a mapWidth of 1600 with a width of 800 gives
		// 3.
		bgGroup.setRate(0);
		Bg bg1, bg2;
		bg1 = new Bg(Tools.getImage(575));
		bg2 = new Bg(Tools.getImage(573));
		bg2.setPosition(25, 361);
		bg3 = new Bg(Tools.getImage(574));
		bg3.setPosition(650, 361);
		// The group takes the width of its base image, so copies tile end to end. The width must
		// be set here because AutoBg works out the repeat count when the group is added.
		bgGroup.setWidth(bg1.getWidth());
		bgGroup.add(bg1, bg2, bg3);
		return new AutoBg(mapWidth, bg0,bgGroup);
	}
	
	private static AutoBg bg2(float mapWidth){
		Bg bg0,bg3;
		bg0 = new Bg(Tools.getImage(579));
		bg0.setRate(0.5f);
		
		BgGroup bgGroup = new BgGroup();
		bgGroup.setRate(0);
		Bg bg1, bg2;
		bg1 = new Bg(Tools.getImage(578));
		bg2 = new Bg(Tools.getImage(577));
		bg2.setPosition(0, 380);
		bgGroup.setWidth(bg1.getWidth());
		bgGroup.add(bg1,bg2);
		return new AutoBg(mapWidth, bg0,bgGroup);
	}
	
	private static AutoBg bg3(float mapWidth){
		Bg bg = new Bg(Tools.getImage(583));
		bg.setRate(0.5f);
		BgGroup bgGroup = new BgGroup();
		bgGroup.setRate(0);
		Bg bg1 = new Bg(Tools.getImage(582));
		bgGroup.setWidth(bg1.getWidth());
		bgGroup.add(bg1);
		return new AutoBg(mapWidth, bg,bgGroup);
	}
	
	private static int bgId;
	
}
