/*
 * Lays out one chapter of the level map. Spots from EntityData give each level's position; a
 * rotated segment image joins consecutive spots, and a RankIcon sits on each spot. Levels are
 * numbered chapter * 7 + position, and the selected level from SelectInfo decides which segments
 * are passed, which icons are open and which is current. Selecting an icon opens RoleUI's battle
 * screen for that level in the simple or normal mode.
 */
package com.ralmenix.gameLogic.ui.components;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.ralmenix.tools.Tools;
import com.ralmenix.core.exSprite.GShapeSprite;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.EntityData;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.data.SelectInfo;
import com.ralmenix.gameLogic.data.Spot;
import com.ralmenix.gameLogic.listener.ClickCallListener;
import com.ralmenix.gameLogic.ui.RoleUI;
import com.ralmenix.pak.GameConstant;

public class SelectChapter extends Group {

    /**
     * Icons in spot order, so entry k is level k + 1 of the chapter.
     */
    private Array<RankIcon> rankIcons = new Array<RankIcon>(7);
    private Array<Spot> spots;
    /**
     * Chapter shown, used with an icon's child index to rebuild the global level number on click.
     */
    private int currentIndex = -1;
    private SelectInfo selectInfo;
    private boolean simple ;

    public void initUI(boolean simple, int currentOpenChapter) {
        setSize(GameConstant.SCREEN_WIDTH, 336);
        currentIndex = currentOpenChapter;
        this.simple = simple;
        clear();
        rankIcons.clear();
        loadSelectInfo();
        spots = EntityData.getMapBaseSpotArray(currentOpenChapter);
        // Stars per level, read at i - 1, so it must have at least as many entries as there are
        // spots.
        int[] stars = selectInfo.getStar(currentOpenChapter,simple);
        // The global number of the selected level, compared with chapter * 7 + i below.
        int index = SelectInfo.getSelectIndex(simple);
        // connecting segments between consecutive spots
        for (int i = 1; i < spots.size; i++) {
            Spot spotCur = spots.get(i - 1);
            Spot spotNext = spots.get(i);

            // The segment ends are moved by 50 on each axis from the spot positions.
            float curX = spotCur.x + offsetX, curY = spotCur.y + offsetY;
            float nextX = spotNext.x + offsetX, nextY = spotNext.y + offsetY;
            // atan2 takes y before x; the result is in degrees because setRotation expects
            // degrees.
            float degree = MathUtils.atan2(nextY - curY, nextX - curX) * MathUtils.radiansToDegrees;

            // Levels are numbered chapter*7 + i. For example, chapter 1, i = 2 gives level 9.
            // Segments before the selected level use image 156, the rest 163.
            int indexChild = currentOpenChapter * 7 + i;
            int segmentImage = indexChild < index ? 156 : 163;
            TextureActor actor = new TextureActor(Tools.getImage(segmentImage));
            Vector2 center = calculate(curX, curY, nextX, nextY);
            actor.setPosition(center.x, center.y, Align.center);
            actor.setOrigin(Align.center);
            actor.setRotation(degree);
            // Draws the raw line and midpoint and logs positions, only when the chapter is -1.
            if( currentOpenChapter == -1 ){
                Gdx.app.error("GDX", "SelectChapter.initUI():"+degree );
                GShapeSprite shapeSprite = new GShapeSprite();
                shapeSprite.createLine(curX, curY, nextX, nextY);
                addActor(shapeSprite);

                GShapeSprite shapeSprite2 = new GShapeSprite();
                shapeSprite2.createCircle(true,center.x,center.y, 5);
                addActor(shapeSprite2);
                Gdx.app.error("GDX", "SelectChapter.initUI():"+spotCur.getId() + " : " + (i-1) + " x:"+ spotCur.x + " y:" + spotCur.y );
            }
            addActor(actor);

        }

        // Runs i from 1 so the child index matches level numbering. For example chapter 1 with
        // selected level 10 opens levels 8, 9 and 10 and marks 10 current.
        for (int i = 1; i <= spots.size; i++) {
            RankIcon icon = new RankIcon();
            int indexChild = currentOpenChapter * 7 + i;
            icon.initIcon(simple, indexChild <= index, indexChild == index, stars[i-1], i);
            icon.setPosition(spots.get(i - 1).getX(), spots.get(i - 1).getY());
            addActor(icon);
            rankIcons.add(icon);
            icon.addClickCallListener(new ClickCallListener<RankIcon>() {

                @Override
                public void clicked(RankIcon obj) {
                    MS.playButton();
                    // currentIndex, not the chapter this was built with, so a later
                    // setCurrentIndex changes which level a click starts.
                    int rank = currentIndex * 7 + obj.getChildIndex();
                    RoleUI reloUI = RoleUI.getRoleUI();
                    reloUI.setClose(null);
                    // Mode 1 is simple and 2 is the other.
                    reloUI.showGoBattle(rank,SelectChapter.this.simple?1:2);
                    reloUI.initUI();
                    GameStage.addActor(reloUI, GameLayer.sprite);
                }
            });
        }

    }

    /**
     * Midpoint of the two ends; for example (0, 0) and (100, 40) give (50, 20).
     */
    public static Vector2 calculate(float curX, float curY, float nextX, float nextY) {
        float cx = curX + nextX;
        float cy = nextY + curY;
        return new Vector2(cx / 2, cy / 2);
    }

    private final int offsetX = 50, offsetY = 50;

    /**
     * The chapter child from SelectInfo is used as a zero-based index into rankIcons, so it must
     * be below the icon count; only an icon already flagged current takes the shared marker.
     */
    public void update() {
        int child = SelectInfo.getSelectChapterChild(simple);
        RankIcon icon = rankIcons.get(child);
        icon.updateCurrent();
    }

    public void loadSelectInfo() {
        if (selectInfo == null) {
            selectInfo = GameData.getSelectInfo();
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

}
