/*
 * Shows a notice dialog as a lazily created singleton Group. init sizes the group to the screen
 * and registers a page with Util.pageAdd. It builds a 652x389 panel holding a nine-patch
 * background, a title, a slide group of two images and left and right arrows that page through
 * them. The confirm button undoes the page registration and removes the dialog. All child
 * positions after the panel are in panel coordinates.
 */
package com.sg.solnoNia.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Tools;
import com.ralmenix.core.util.NinePatchActor;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.MS;
import com.sg.solnoNia.scene.GameAssist;
import com.ralmenix.gameLogic.ui.components.SlideGrop;
import com.ralmenix.tools.Util;

public class Bulletin extends Group {
    private static Bulletin bulletin;
    /**
     * Holds every visible part of the dialog, centred on the screen. The outer group only fills
     * the screen.
     */
    private Group panel;

    private Bulletin() {
    }

    /**
     * Each call builds a new panel and registers another page with Util.pageAdd, so it should run
     * once per opening.
     */
    public void init() {
        this.setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
        Util.pageAdd();
        int width = 652, height = 389;
        panel = new Group();
        panel.setSize(width, height);
        panel.setPosition(GameConstant.SCREEN_WIDTH * 0.5f, GameConstant.SCREEN_HEIGHT * 0.5f, Align.center);
        this.addActor(panel);

        NinePatchActor ninePatchActor = GameAssist.creatNinePatch(width, height);
        panel.addActor(ninePatchActor);

        TextureActor title = new TextureActor(Tools.getImage(30));
        title.setPosition(22, 5);
        panel.addActor(title);

        // Centred at (326, 206), which is half the panel width across, with two image pages and no
        // gap between them.
        final SlideGrop<TextureActor> slideGrop = new SlideGrop<>();
        slideGrop.initUI();
        slideGrop.setSize(583, 272);
        slideGrop.setSpacing(0);
        slideGrop.setPosition(326, 206, Align.center);
        slideGrop.add(new TextureActor(Tools.getImage(33)));
        slideGrop.add(new TextureActor(Tools.getImage(34)));
        panel.addActor(slideGrop);

        TextureButton leftButton = new TextureButton(Tools.getImage(293), true, 1.1f);
        // The arrows sit at x 0 and 617 on the same height, at the panel's left and right edges.
        leftButton.setPosition(0, 160);
        TextureButton rightButton = new TextureButton(Tools.getImage(294), true, 1.1f);
        rightButton.setPosition(617, 160);
        panel.addActor(leftButton);
        panel.addActor(rightButton);

        // The left arrow calls goRight and the right arrow calls goLeft. A tap count above 1 is
        // ignored, so a fast double tap pages only once.
        leftButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1) {
                    return;
                }
                MS.playButton();
                slideGrop.goRight();
            }
        });
        rightButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1) {
                    return;
                }
                MS.playButton();
                slideGrop.goLeft();
            }
        });

        TouchButton sure = new TouchButton(Tools.getImage(31), Tools.getImage(32));
        sure.setPosition(326, 378, Align.center);
        panel.addActor(sure);
        sure.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1) {
                    return;
                }
                // Closing plays MS.playBack() rather than the usual button sound.
                MS.playBack();
                Util.pageRemove();
                remove();
            }
        });
    }

    public static Bulletin getBulletin() {
        if (bulletin == null) {
            bulletin = new Bulletin();
        }
        return bulletin;
    }
}
