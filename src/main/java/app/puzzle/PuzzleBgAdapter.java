package app.puzzle;

import android.widget.ImageView;

import app.photoeditor.res.LayoutIds;
import app.photoeditor.res.ViewIds;

import c.k.a.c.c_2;
import c.k.a.c.g_2;

import java.util.List;

public class PuzzleBgAdapter extends c_2 {

    public PuzzleBgAdapter(List<BackgroundItem> data) {
        super(LayoutIds.image_recycle_puzzle_bg_item, data);
    }

    @Override
    public void d(g_2 helper, Object o) {
        // The data list must hold only BackgroundItem, or this cast throws.
        BackgroundItem item = (BackgroundItem) o;
        ((ImageView) helper.w(ViewIds.imageView)).setImageResource(item.imageRes);
    }

}
