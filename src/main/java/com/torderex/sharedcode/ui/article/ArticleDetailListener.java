/*
 * Declares six callbacks that take an API section string, a share-icon flag, an Article, two image
 * strings and an embed code.
 */
package com.torderex.sharedcode.ui.article;

import com.torderex.sharedcode.data.models.Article;

public interface ArticleDetailListener{
    void apiCallLog(String apiSection);
    void setShareIconVisible(boolean show);
    void setArticleModel(Article article);
    void setHeroImage(String image);
    void setLedeImage(String ledeImage);
    void handleVideoLede(String embedCode);
}
