package app.network;

import com.bramerel.editor.picsart.photocut.http.result.SearchResultPicItemBean;

public class SearchResultCallback implements o.f_2<SearchResultPicItemBean> {

}
