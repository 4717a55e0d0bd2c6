/*
 * Image tile that loads its picture through QiniuUtil.findSources and Glide, with a delete button
 * and a progress bar that replace each other.
 */
package cn.com.pridenia.evaluation.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.util.QiniuUtil;

import com.bumptech.glide.Glide;

public class ReviseImageView extends FrameLayout {

  @BindView(R.id.img)
  ImageView imageView;
  @BindView(R.id.delete)
  View delete;
  @BindView(R.id.progress_bar)
  ProgressBar progressBar;
  String url;

  /**
   * Code-only constructor; without the AttributeSet form it cannot be inflated from layout XML.
   */
  public ReviseImageView(@NonNull Context context, String url) {
    super(context);
    init(url);
  }

  private void init(String url) {
    this.url = url;
    // Inflates into this view, so binding with this as root finds all three children.
    LayoutInflater.from(getContext()).inflate(R.layout.revise_img_item, this);
    ButterKnife.bind(this);
    Glide.with(getContext()).load(QiniuUtil.findSources(url)).into(imageView);
  }


  public void setOnDeleteListener(View.OnClickListener listener) {
    // Passes the tile itself, not the button, so the caller can identify the whole tile.
    delete.setOnClickListener(view -> {
      listener.onClick(ReviseImageView.this);
    });
  }

  public String getUrl() {
    return this.url;
  }

  /**
   * Only stores the url; the picture loaded in init is not reloaded.
   */
  public void setUrl(String url) {
    this.url = url;
  }

  public void setProgress(int progress) {
    // Every progress update also hides delete.
    showProgressBar();
    progressBar.setProgress(progress);
  }

  public void hideProgressBar() {
    progressBar.setVisibility(GONE);
    delete.setVisibility(VISIBLE);
  }

  public void showProgressBar() {
    progressBar.setVisibility(VISIBLE);
    delete.setVisibility(GONE);
  }
}
