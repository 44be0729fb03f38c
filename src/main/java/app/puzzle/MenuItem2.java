/*
 * One row of the puzzle option menu. control picks the widget convert binds, value and max feed a
 * seek bar or choose a template family, and itemType, returned by getItemType, is the row's layout
 * id.
 */
package app.puzzle;

import app.adapter.type.ItemType;

import core.kit.adapter.entity.MultiItemBean;

public class MenuItem2 extends MultiItemBean implements ItemType {
	public MenuItem2.Control control;
	public int value;
	public int max;
	public int itemType;
	public MenuItem2.Category category;

	public MenuItem2(MenuItem2.Control control, int value, int max, int type, MenuItem2.Category category) {
		this.control = control;
		this.value = value;
		this.max = max;
		this.itemType = type;
		this.category = category;
	}

	@Override
	public int getItemType() {
		return this.itemType;
	}

	public enum Category {
		Puzzle,
		Pip,
		Shape,
		None;

		Category() {
		}
	}

	public enum Control {
		Shape,
		Radius,
		Board,
		Bg;

		Control() {
		}
	}
}
