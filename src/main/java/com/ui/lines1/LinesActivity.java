package com.ui.lines1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.photoeditor.res.DimenIds;
import app.photoeditor.res.LayoutIds;
import app.photoeditor.res.StyleIds;
import app.photoeditor.res.ViewIds;
import app.base.ExitDialogActivity;
import app.preview.ImageItem;
import app.preview.PreviewAdapter;

import c.p.a.j_2;
import c.p.a.m.a.e_2;

import com.zhihu.matisse.ui.MatisseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class LinesActivity extends ExitDialogActivity {
    public ArrayList<String> paths;
    public RecyclerView recyclerView;
    public PreviewAdapter adapter;
    public static void start(Context context, ArrayList<String> paths, String out_name) {
        Intent main = new Intent(context, LinesActivity.class);
        main.putExtra("IMAGE_paths", paths);
        main.putExtra("IMAGE_SAVE_name", out_name);
        if (!(context instanceof Activity)) {
            main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(main);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.image_lines_activity;
    }

    @Override
    public void initViews() {
        final Intent intent = getIntent();
        intent.getStringExtra("IMAGE_SAVE_name");
        paths = intent.getStringArrayListExtra("IMAGE_paths");
        // finish() does not stop this method, so with no paths the code below still runs and
        // builds the adapter from null.
        if (paths == null) {
            finish();
        } else {
            paths.size();
        }

        recyclerView = (RecyclerView) findViewById(ViewIds.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(LinesActivity.this, RecyclerView.VERTICAL, false));
        adapter = new PreviewAdapter(ImageItem.fromPaths(paths));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if(view.getId() == ViewIds.btn_puzzle_add){
            c.p.a.a matisse = new c.p.a.a(this);
            EnumSet<c.p.a.b> mimeTypeSet;
            mimeTypeSet = EnumSet.of(c.p.a.b.JPEG, c.p.a.b.PNG);
            e_2 spec = e_2.b.a;
            // reset the shared selection spec to its defaults
            spec.a = null;
            spec.b_3 = true;
            spec.c_4 = false;
            spec.d = j_2.Matisse_Zhihu;
            spec.e = 0;
            spec.f = false;
            spec.g = 1;
            spec.h = 0;
            spec.i = 0;
            spec.j = null;
            spec.k = false;
            spec.l = null;
            spec.m = 3;
            spec.n = 0;
            spec.o = 0.5F;
            spec.p = new c.p.a.k.a.a();
            spec.q = true;
            spec.s = false;
            spec.t = false;
            spec.u = Integer.MAX_VALUE;
            spec.w = true;
            // options for this screen
            spec.a = mimeTypeSet;
            spec.b_3 = false;
            spec.e = -1;
            spec.d = StyleIds.Matisse_Classic;
            spec.f = false;
            spec.k = false;
            spec.l = new c.p.a.m.a.b(true, "com.bramerel.editor.picsart.photocut.fileprovider", "test");
            // This check runs after the reset, where h and i are 0, so it only throws if the reset
            // above is changed.
            if (spec.h > 0 || spec.i > 0) {
                throw new IllegalStateException("already set maxImageSelectable and maxVideoSelectable");
            }
            spec.g = 1;
            spec.n = getResources().getDimensionPixelSize(DimenIds.grid_expected_size);
            // e is written twice; the later value 1 is the one in effect.
            spec.e = 1;
            spec.o = 0.85F;
            spec.p = new c.p.a.k.a.a();
            spec.c_4 = true;
            spec.s = false;
            // Ten is the value set for u in this picker launch.
            spec.u = 10;
            spec.t = true;

            Activity activity = matisse.getActivity();
            if(activity != null){
                Intent intent = new Intent(activity, MatisseActivity.class);
                // A live fragment takes precedence for the result; otherwise the activity receives
                // it, and in both cases the request code is 1.
                WeakReference<Fragment> fragmentRef = matisse.b;
                Fragment fragment = fragmentRef != null ? fragmentRef.get() : null;
                if (fragment != null) {
                    fragment.startActivityForResult(intent, 1);
                } else {
                    activity.startActivityForResult(intent, 1);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data == null)return;
        if(resultCode == Activity.RESULT_OK) {
            if (requestCode == 1)
            {
                ArrayList<Parcelable> mImageUri = data.getParcelableArrayListExtra("extra_result_selection");
                List<String> pathes = data.getStringArrayListExtra("extra_result_selection_path");
                // Results whose URI and path lists differ in length are dropped; both lists must
                // be non-null or size() throws.
                if (mImageUri.size() != pathes.size()) {
                    return;
                }
                // Only the first selected path is appended, even when several were picked.
                paths.add(pathes.get(0));
                paths.size();
                ArrayList<ImageItem> newItems = ImageItem.fromPaths(paths);
                List<ImageItem> items = adapter.items;
                // The adapter list is replaced in place so that it keeps the same list instance.
                if (newItems != items) {
                    items.clear();
                    adapter.items.addAll(newItems);
                }
                adapter.notifyDataSetChanged();
                adapter.notifyItemInserted(paths.size() - 1);
            }
        }

    }

    @Override
    public void initData() {
    }

}
