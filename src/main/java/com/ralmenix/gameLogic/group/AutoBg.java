/*
 * Draws layered parallax backgrounds as one actor. Each Bg tiles a texture region side by side
 * count times, and a BgGroup is a Bg that tiles a set of child Bgs together. AutoBg moves each
 * layer by offx times the layer's rate plus its own position. It rewrites the child's x and y just
 * before drawing and puts them back afterwards, so stored positions stay relative. A layer's
 * repeat count is fixed when the layer is added, from the current mapWidth and the layer's width,
 * so both must be set before add.
 */
package com.ralmenix.gameLogic.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SnapshotArray;

public class AutoBg extends Actor {
	public AutoBg() {
	}
	
	public AutoBg(float mapWidth, Bg... bgs){
		setMapWidth(mapWidth);
		add(bgs);
	}
	
	/**
	 * Each layer takes the mapWidth held at this moment; with the no-argument constructor that is
	 * 0, which gives one copy.
	 */
	public  void add(Bg... bgs){
		if (bgs != null) {
			for (int i = 0; i < bgs.length; i++) {
				bgs[i].setBgWidth(mapWidth);
				bgChildren.add(bgs[i]);
			}
		}
	}
	
	public void setMapWidth(float mapWidth) {
		this.mapWidth = mapWidth;
	}
	private float mapWidth;
	private float offx;
	public void setOffx(float offx) {
		this.offx = offx;
	}
	
	private Array<Bg> bgChildren = new Array<AutoBg.Bg>(3);

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a*parentAlpha);
		int n = bgChildren.size;
		Bg child;
		for (int i = 0; i < n; i++) {
			child = bgChildren.get(i);
			if (child.isVisible()) {
				// Saving and restoring x and y keeps drawing free of lasting changes; without it
				// the offsets would build up every frame.
				float cx = child.x, cy = child.y;
				// Example: offx -100, rate 0.5, child x 0, actor x 10 gives a drawn x of -50 + 0 +
				// 10 = -40.
				child.x = offx * child.rate + cx + getX();
				child.y = getY() + cy;
				child.draw(batch, parentAlpha);
				child.x = cx;
				child.y = cy;
			}
		}
	}

	@Override
	public void drawDebug(ShapeRenderer shapes) {
		super.drawDebug(shapes);
	}

	public static class Bg {
		public Bg() {
		}
		
		public Bg(TextureRegion region){
			setRegion(region);
		}
		
		private TextureRegion region;
		/*渲染实际宽*/
		float width, height;
		/*显示的位置*/
		float x,y;
		/*背景是否显示*/
		private boolean visible = true;
		/*相对其他Bg滚动的变化率*/
		float rate = 1;
		/*是否循环*/
		boolean isCycle = true;
		
		/*是否绘制DEBUG线段*/
		private boolean debug;
		/*循环绘制次数*/
		protected int count = 1;
		
		/**
		 * Copies are placed width apart starting at x, which the parent has set to an absolute
		 * position for the length of this call.
		 */
		public void draw(Batch batch, float parentAlpha){
			if (region != null) {
				float realX;
				for (int i = 0; i < count; i++) {
					realX = x + width * i ;
					batch.draw(region, realX,y);
				}
			}
		}
		
		protected void setBgWidth(float mapWidth) {
			if (isCycle) {
				// The count grows as rate falls. With mapWidth 1600 and width 800: rate 0.5 gives
				// ceil(2)=2, rate 0 gives ceil(3)=3 (3*800 = 800+1600, so the cap does not apply),
				// and rate 1 gives 1.
				count = (int) Math.ceil((1-rate) * mapWidth / width + 1);
				// Caps the covered width near one width plus the map width by falling back to
				// ceil(mapWidth/width + 1) copies.
				if (count * width > width + mapWidth) {
					count = (int) Math.ceil(mapWidth / width + 1);
				}
			}
		}

		public void drawDebug(ShapeRenderer shapes){
			drawDebugBounds(shapes);
		}
		
		protected void drawDebugBounds(ShapeRenderer shapes) {
			if (debug) {
				shapes.set(ShapeRenderer.ShapeType.Line);
				shapes.setColor(Color.RED);
				shapes.rect(x, y, width * count, height);
			}
		}

		public boolean isVisible() {
			return visible;
		}

		public void setVisible(boolean visible) {
			this.visible = visible;
		}

		public boolean getDebug() {
			return debug;
		}

		/**
		 * Enables debug drawing for this background.
		 */
		public void debug() {
			debug = true;
		}
		
		/**
		 * Clamped to the range 0 to 1, so 1.5 becomes 1 and -0.2 becomes 0.
		 */
		public void setRate(float rate){
			if (rate < 0) {
				rate = 0;
			}else if (rate > 1) {
				rate = 1;
			}
			this.rate = rate;
		}
		public boolean isCycle() {
			return isCycle;
		}

		public void setCycle(boolean isCycle) {
			this.isCycle = isCycle;
		}

		public float getX() {
			return x;
		}


		public float getY() {
			return y;
		}


		public void setPosition(float x, float y) {
			if (this.x != x || this.y != y) {
				this.x = x;
				this.y = y;
			}
		}

		public float getWidth() {
			return width;
		}

		public void setWidth(float width) {
			this.width = width;
		}

		public float getHeight() {
			return height;
		}

		public void setHeight(float height) {
			this.height = height;
		}

		public void setRegion(TextureRegion region) {
			this.region = region;
			if (region != null) {
				width = region.getRegionWidth();
				height = region.getRegionHeight();
			}
		}
	}
	
	public static class BgGroup extends Bg{
		/**
		 * The begin/end snapshot lets children change during a draw without disturbing the loop.
		 */
		final SnapshotArray<Bg> children = new SnapshotArray<Bg>(true, 4, Bg.class);
		
		
		public void add(Bg bg){
			children.add(bg);
		}
		
		public void add(Bg... bg){
			children.addAll(bg);
		}
		
		public void clear(){
			children.clear();
		}


		@Override
		public void draw(Batch batch, float parentAlpha) {
			// Each repeat moves this group's x forward by one width, so drawChildren places every
			// child relative to that copy. x is put back afterwards, and the group's own region is
			// never drawn.
			float cx = x;
			for (int i = 0; i < count; i++) {
				 x = width *i + cx;
				 drawChildren(batch, parentAlpha);
			}
			x = cx;
		}
		
		private void drawChildren (Batch batch, float parentAlpha) {
			SnapshotArray<Bg> children = this.children;
			Bg[] bgs = children.begin();
			int n = children.size;
			for (int i = 0; i < n; i++) {
				Bg child = bgs[i];
				if (child.isVisible()) {
					float cx = child.x, cy = child.y;
					// Child positions are offsets from the current copy of the group.
					child.x = x + cx;
					child.y = y + cy;
					child.draw(batch, parentAlpha);
					child.x = cx;
					child.y = cy;
				}
			}
			children.end();
		}

		@Override
		public void drawDebug(ShapeRenderer shapes) {
			super.drawDebug(shapes);
		}

		@Override
		protected void drawDebugBounds(ShapeRenderer shapes) {
			super.drawDebugBounds(shapes);
		}

		
		
		
	}

}
