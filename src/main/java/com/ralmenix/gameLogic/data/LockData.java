/*
 * Tracks charging progress through five grids of seven points each and sums the stat bonuses that
 * progress earns. charged, unLock and setStart move the grid and point cursor, and updateData must
 * then run before the stat getters, which only read the cached totals. Point values and full-grid
 * extras come from the EntityData tables.
 */
package com.ralmenix.gameLogic.data;

import java.util.Arrays;

import com.badlogic.gdx.utils.Array;
import com.sg.client.entity.LockExtra;
import com.sg.client.entity.LockWuling;

/**
 * 充能：5 个格子（grid）各 7 个点，index 为当前格子里最后充能的点（-1 为还没有）
 */
public class LockData {
	private static final int LAST_GRID = 4, LAST_INDEX = 6;
	int grid, index = -1;
	/** 按 AttriEnum id 累加的加成 */
	private final int[] total = new int[6];

	public int getGrid() {
		return grid;
	}

	public int getIndex() {
		return index;
	}

	public boolean isLastGrid() {
		return grid == LAST_GRID;
	}

	public boolean isLastIndex() {
		return index == LAST_INDEX;
	}

	/** 下一个点要的光影石，全部充完为 0 */
	public int getNeedX() {
		// The next point is index + 1, so from the start state (-1) this asks for point 0 of the
		// current grid.
		return isLastIndex() ? 0 : getLockWuling(grid, index + 1).getNeedX();
	}

	public void charged() {
		index++;
	}

	public void unLock() {
		grid++;
	}

	public void setStart() {
		index = -1;
	}

	/** 已充能的点相加，充满的格子再加它的额外加成 */
	public void updateData() {
		Arrays.fill(total, 0);
		for (int g = 0; g <= grid; g++) {
			// Grids before the current one count as full; the current grid counts up to index, so
			// at index -1 the inner loop runs zero times.
			int last = g < grid ? LAST_INDEX : index;
			for (int i = 0; i <= last; i++) {
				LockWuling wuling = getLockWuling(g, i);
				// The attribute id indexes total directly, so table attributes must lie in 0..5.
				total[wuling.getAttribute()] += wuling.getValue();
			}
			// Example: at grid 2, index 6 adds the extras of grids 0, 1 and 2; at index 3 only
			// those of grids 0 and 1.
			if (last == LAST_INDEX) {
				for (LockExtra extra : getLockExtra(g)) {
					total[extra.getAttribute()] += extra.getValue();
				}
			}
		}
	}

	public int getHp() {
		return total[0];
	}

	public int getAttack() {
		return total[1];
	}

	public int getDefence() {
		return total[2];
	}

	public int getCrit() {
		return total[3];
	}

	public int getSpeed() {
		return total[4];
	}

	public int getHurtReduce() {
		return total[5];
	}

	public LockWuling getLockWuling(int grid, int spotId) {
		return EntityData.lockWuling[grid][spotId];
	}

	public Array<LockExtra> getLockExtra(int grid) {
		return EntityData.lockExtra.get(grid);
	}
}
