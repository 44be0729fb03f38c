/*
 * Adapter that shows each BackgroundItem's image resource in its row's image view and keeps no
 * selection state.
 */
package app.puzzle;

import android.widget.ImageView;

import app.photoeditor.res.LayoutIds;
import app.photoeditor.res.ViewIds;

import app.adapter.BaseAdapter;
import app.adapter.BaseViewHolder;

import java.util.List;

public class PuzzleBgAdapter extends BaseAdapter {

    public PuzzleBgAdapter(List<BackgroundItem> data) {
        super(LayoutIds.image_recycle_puzzle_bg_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        // The data must hold only BackgroundItem entries, since any other type makes this cast
        // throw.
        BackgroundItem item = (BackgroundItem) o;
        ((ImageView) helper.getView(ViewIds.imageView)).setImageResource(item.imageRes);
    }

}
