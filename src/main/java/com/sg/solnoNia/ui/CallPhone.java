/*
 * Shows a call prompt as a lazily created singleton. initUI adds a centred background and two
 * buttons. The call button asks GMessage to place a call and then closes; the cancel button only
 * closes. Both ignore repeated taps, and close balances the Util.pageAdd from initUI with
 * Util.pageRemove before removing the prompt.
 */
package com.sg.solnoNia.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Tools;
import com.ralmenix.core.message.GMessage;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.sg.solnoNia.group.UIFill;
import com.ralmenix.tools.Util;

public class CallPhone extends UIFill {
    private static CallPhone callPhone;

    public static CallPhone getCallPhone() {
        if (callPhone == null) {
            callPhone = new CallPhone();
        }
        return callPhone;
    }

    private CallPhone() {
    }

    @Override
    public void initUI() {
        super.initUI();
        Util.pageAdd();
        TextureActor bg = new TextureActor(Tools.getImage(243));
        bg.setPosition(GameConstant.SCREEN_WIDTH * 0.5f, GameConstant.SCREEN_HEIGHT * 0.5f, Align.center);
        addActor(bg);

        TextureButton call = new TextureButton(Tools.getImage(244));
        call.setPosition(285, 310);
        addActor(call);

        TextureButton cancel = new TextureButton(Tools.getImage(245));
        cancel.setPosition(484, 310);
        addActor(cancel);

        call.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1) {
                    return;
                }
                // The call request is made before closing, so the prompt is removed whether or not
                // the call goes through.
                GMessage.call();
                close();
            }
        });
        cancel.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1) {
                    return;
                }
                close();
            }
        });
    }

    /**
     * Shared by both buttons so the page count and the stage stay in step on either path.
     */
    private void close() {
        Util.pageRemove();
        remove();
    }
}
