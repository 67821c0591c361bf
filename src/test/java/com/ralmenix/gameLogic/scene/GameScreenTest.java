/*
 * Plays the full GameScreen start for rank 9. Assets load, init puts the OutShow entrance on the
 * top layer, and stage acts run until GameLogic reports running. A touchDown and touchUp on the
 * actor named pause then open SetUp and freeze GameLogic.time, and setPause(false) lets time move
 * again. The shared stage is cleared first because other tests use it too.
 */
package com.ralmenix.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.ralmenix.GdxTestSupport;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.group.OutShow;
import com.ralmenix.gameLogic.ui.SetUp;
import org.junit.Test;

public class GameScreenTest {
	/** Entrance show, then the first wave; the pause button freezes the world until SetUp resumes. */
	@Test
	public void battleStartsAfterTheEntranceAndPauseFreezesIt() {
		GdxTestSupport.init();
		GameData.initGameData();
		if (GameStage.getStage() == null) {
			GameStage.init(new Stage());
		}
		GameStage.clear();
		GameLogic.setRank(9);
		// The level file is a static field, set before init reads it.
		GameScreen.act = "act_2_2.xml";
		GameScreen screen = new GameScreen();
		screen.loadAssets();
		screen.init();
		assertTrue(GameStage.getLayer(GameLayer.top).getChildren().first() instanceof OutShow);
		// At most 500 frames of 0.02 s, which is 10 s, are allowed for the entrance to end.
		for (int i = 0; i < 500 && !GameLogic.running; i++) {
			GameStage.getStage().act(0.02f);
		}
		assertTrue(GameLogic.running);
		GameStage.getStage().act(0.02f);
		assertEquals(1, GameLogic.wave);

		Actor pause = GameStage.getRoot().findActor("pause");
		InputEvent click = new InputEvent();
		click.setType(InputEvent.Type.touchDown);
		// The events carry no stage or coordinates; the down then up pair on the actor alone
		// triggers the button.
		pause.fire(click);
		click = new InputEvent();
		click.setType(InputEvent.Type.touchUp);
		pause.fire(click);
		// peek returns the last child, so SetUp is the newest actor on the top layer.
		assertTrue(GameStage.getLayer(GameLayer.top).getChildren().peek() instanceof SetUp);
		float time = GameLogic.time;
		// Half a second of acting with SetUp open leaves time unchanged.
		GameStage.getStage().act(0.5f);
		assertEquals(time, GameLogic.time, 0);

		GameLogic.setPause(false);
		GameStage.getStage().act(0.02f);
		assertFalse(time == GameLogic.time);
		screen.dispose();
	}
}
