package com.youth.banner.listener;

/**
 * Stand-in for the outside banner library (not served by any registry): told the position of a
 * tapped banner image.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
