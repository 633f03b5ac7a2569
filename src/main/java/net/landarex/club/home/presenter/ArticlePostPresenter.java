/*
 * Drives the article posting screen. Its public methods start network calls through Api, passing
 * this presenter as the callback. onSuccessAfter and onFailedAfter then route each result by
 * business type back to ArticlePostActivity. Photo uploads work in two stages: the image is scaled
 * on an IO thread, then uploaded from the main thread. The loading dialog opened at the start
 * stays up across both stages, and the error consumer closes it if scaling fails. Channel results
 * are filtered and turned into title objects, and a send failure with error code 120 carries a
 * list of flagged words for the view to mark.
 */
package net.landarex.club.home.presenter;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.kd.appcommonnetwork.bean.CategoryInfo;
import net.kd.appcommonnetwork.bean.HeadCategoryInfo;
import net.kd.appcommonnetwork.bean.KdPostInfo;
import net.kd.appcommonnetwork.bean.PostDetailInfo;
import net.kd.appcommonnetwork.request.SendKdPostRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseproxy.Proxy;
import net.kd.baseutils.manager.ApplicationManager;
import net.kd.baseutils.utils.ImageUtils;
import net.landarex.club.home.bean.HeadChildTitleInfo;
import net.landarex.club.home.bean.HeadTitleInfo;
import net.landarex.club.person.activity.ArticlePostActivity;

public class ArticlePostPresenter extends BasePresenter<ArticlePostActivity> {
    private static final String TAG = "ArticlePostPresenter";

    /**
     * 获取频道信息
     */
    public void getHeadCategory(int postChannelId) {
        // The channel list comes back in the channel branch of onSuccessAfter, where channels the
        // view cannot use are dropped before the view sees them.
        subscribe(Api.queryChannels(ArticlePostPresenter.this));
    }

    /**
     * 发送帖子
     * @param id 帖子id，编辑服务器之前的帖子时需要传入
     * @param channel 所属频道与查询频道接口一致
     * @param title 帖子标题
     * @param content 帖子内容
     * @param categoryId 2:kd 4:live
     * @param cover 封面图列表，多张图以英文逗号分隔
     * @param articleTag 标签,多个以英文逗号分隔
     * @param userId 作者id
     * @param formatType 帖子内容类型 1：HTML； 2：markdown(twitter 规则)；3：NodeBB规则
     * @param followId 跟帖id ，可以引用之前发过的帖子，一般为同一个帖子id
     * @param hot 是否推荐 0:不推荐 1:推荐
     * @param level 级别 0 普通级别 1 精华
     * @param type 0新闻 1问答 2资料 3即时 4招聘
     */
    public void sendPost(long id, long channel, String title, String content, String cover, long categoryId, int formatType,
                         long userId, int hot, long followId, String articleTag, int level, long type) {
        $(LoadingProxy.class).showLoadingDialog(false);
        // Parameters pass into the request in the same order, with a constant 2 inserted after
        // content. saveDraft builds an identical request and differs only in the Api call it uses.
        subscribe(Api.sendKdPost(new SendKdPostRequest(id, channel, title, content,
                2, cover, categoryId, formatType, userId, hot, followId, articleTag, level, type), this));
    }

    /*
     * 保存草稿帖子
     * @param id 帖子id，编辑服务器之前的帖子时需要传入
     * @param channel 所属频道与查询频道接口一致
     * @param title 帖子标题
     * @param content 帖子内容
     * @param categoryId 2:kd 4:live
     * @param cover 封面图列表，多张图以英文逗号分隔
     * @param articleTag 标签,多个以英文逗号分隔
     * @param userId 作者id
     * @param formatType 帖子内容类型 1：HTML； 2：markdown(twitter 规则)；3：NodeBB规则
     * @param followId 跟帖id ，可以引用之前发过的帖子，一般为同一个帖子id
     * @param hot 是否推荐 0:不推荐 1:推荐
     * @param level 级别 0 普通级别 1 精华
     * @param type 0新闻 1问答 2资料 3即时 4招聘
     */
    public void saveDraft(long id, long channel, String title, String content, String cover, long categoryId, int formatType,
                          long userId, int hot, long followId, String articleTag, int level, long type) {
        $(LoadingProxy.class).showLoadingDialog(false);
        // Same request construction as sendPost, so a change to the request's arguments has to be
        // made in both methods.
        subscribe(Api.saveKdDraft(new SendKdPostRequest(id, channel, title, content,
                2, cover, categoryId, formatType, userId, hot, followId, articleTag, level, type), this));
    }

    /**
     * Resolves the URI to a file under the temp photo directory, passes it to saveScaledImage with
     * 540 and 960, then uploads the scaled file. The uploaded path arrives in the photo branch of
     * onSuccessAfter.
     */
    public void uploadPhoto(Uri uri) {
        $(LoadingProxy.class).showLoadingDialog(false);
        LogUtils.d(TAG, "uploadPhoto->uri:" + uri);
        // subscribeOn puts the map step on Schedulers.io, keeping file access and scaling off the
        // UI thread. observeOn returns to the main thread before the upload call is made.
        subscribe(Observable.just(uri)
                .map(new Function<Uri, File>() {
                    @Override
                    public File apply(Uri uri) {
                        String compressedPath = ImageUtils.saveScaledImage(ImageUtils.getFile(uri, PelvoVikConfigs.Temp_Photo_Dir,
                                ApplicationManager.getApplication()), PelvoVikConfigs.Temp_Photo_Dir, 540, 960);
                        return new File(compressedPath);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        // The upload starts only once a scaled file exists, and is subscribed
                        // separately from this chain.
                        subscribe(Api.uploadPhoto(file, ArticlePostPresenter.this));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Reached only when resolving or scaling throws. It closes the dialog
                        // opened at the start so the screen is not left blocked.
                        Proxy.$(getView(), LoadingProxy.class).closeLoadingDialog();
                    }
                }));
    }

    /**
     * Same pipeline as the Uri overload, but it starts from an existing file path, so no URI
     * resolution is needed.
     */
    public void uploadPhoto(File imageFile) {
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Observable.just(imageFile)
                .map(new Function<File, File>() {
                    @Override
                    public File apply(File file) {
                        String compressedPath = ImageUtils.saveScaledImage(file.getPath(), PelvoVikConfigs.Temp_Photo_Dir,
                                540, 960);
                        return new File(compressedPath);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        subscribe(Api.uploadPhoto(file, ArticlePostPresenter.this));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Proxy.$(getView(), LoadingProxy.class).closeLoadingDialog();
                    }
                }));
    }

    /**
     * 获取草稿帖子数据
     * @param tid 帖子id
     * @param cursor 草稿id
     */
    public void getDraftArticle(String tid, int cursor) {
        subscribe(Api.getDraftArticle(tid, cursor, ArticlePostPresenter.this));
    }

    @Override
    public void onSuccessAfter(int businessType, Object tag, Response response) {
        super.onSuccessAfter(businessType, tag, response);
        if (businessType == 96) {
            //发帖成功
            LogUtils.d(TAG, "\u53d1\u9001\u6587\u7ae0\u6210\u529f");
            // The post result arrives as a raw JsonElement, so it is parsed here rather than cast.
            KdPostInfo kdPostInfo = new Gson().fromJson((JsonElement) response.getData(), KdPostInfo.class);
            getView().sendPostSuccess(kdPostInfo);
        } else if (businessType == 84) {
            //图片上传成功
            LogUtils.d(TAG, "\u4e0a\u4f20\u56fe\u7247\u6210\u529f");
            String uploadPhotoPath = (String) response.getData();
            // The upload returns the photo's path as a String, which is handed to the view as is.
            getView().insertPhoto(uploadPhotoPath);
        } else if (businessType == 138) {
            //获取频道信息成功
            LogUtils.d(TAG, "\u83b7\u53d6\u9891\u9053\u4fe1\u606f\u6210\u529f");
            List<HeadCategoryInfo> categoryInfos = (List<HeadCategoryInfo>) response.getData();
            List<HeadTitleInfo> headTitles = new ArrayList<>(categoryInfos.size());
            for (HeadCategoryInfo item : categoryInfos) {
                // Keeps only channels whose type is within 0..5 and that have at least one child
                // category. For example, type 6 is dropped, type 3 with an empty list is dropped,
                // and type 0 with one child is kept.
                if ((item.getType() < 0 || item.getType() > 5)
                        || item.getCategory() == null || item.getCategory().size() == 0) {
                    //只保留类型在0~5之间且有子频道的频道
                    continue;
                }
                List<HeadChildTitleInfo> headChildTitles = new ArrayList<>();
                List<CategoryInfo> categoryInfo = item.getCategory();
                if (categoryInfo != null && categoryInfo.size() > 0) {
                    for (CategoryInfo itemChild : categoryInfo) {
                        // Each child category becomes an unselected child title carrying its id
                        // and name.
                        HeadChildTitleInfo info = new HeadChildTitleInfo(itemChild.getId(),
                                itemChild.getName(), false);
                        headChildTitles.add(info);
                    }
                }
                // The parent title keeps the channel's id, name and type, starts unselected, and
                // owns the child list built above.
                HeadTitleInfo headTitleInfo = new HeadTitleInfo(item.getId(), item.getName(), false,
                        item.getType(), headChildTitles);
                headTitles.add(headTitleInfo);
            }
            // The view receives only the filtered list, which is empty if no channel qualifies.
            getView().updateChildTitles(headTitles);
        } else if (businessType == 104) {
            //保存草稿
            LogUtils.d(TAG, "\u4fdd\u5b58\u8349\u7a3f\u6210\u529f");
            getView().saveDraftSuccess();
        } else if (businessType == 116) {
            //获取草稿信息成功
            LogUtils.d(TAG, "\u67e5\u8be2\u6587\u7ae0\u8be6\u60c5\u6210\u529f");
            PostDetailInfo info = (PostDetailInfo) response.getData();
            getView().loadDraftArticle(info);
        }
    }

    @Override
    public void onFailedAfter(int businessType, int errorCode, String errorMessage, Response errorResponse) {
        if (businessType == 138) {
            //获取频道信息失败
            LogUtils.d(TAG, "\u83b7\u53d6\u9891\u9053\u4fe1\u606f\u5931\u8d25");
            super.onFailedAfter(businessType, errorCode, errorMessage, errorResponse);
        } else if (businessType == 96) {
            //发帖失败
            LogUtils.d(TAG, "\u53d1\u9001\u6587\u7ae0\u5931\u8d25");
            super.onFailedAfter(businessType, errorCode, errorMessage, errorResponse);
            // 120: 帖子内容含敏感词，返回数据为敏感词列表
            if (errorCode == 120) {
                // For error code 120 the error data is a JSON array of strings, the flagged words.
                // It is parsed through a TypeToken because List<String> cannot be written as a
                // class literal.
                JsonElement sensitiveJson = (JsonElement) errorResponse.getData();
                Gson gson = new Gson();
                List<String> sensitiveText = gson.fromJson(sensitiveJson, new TypeToken<List<String>>(){}.getType());
                // Runs after the base failure handler, so the words are marked after any generic
                // failure handling.
                getView().markSenstiveText(sensitiveText);
            }
        } else if (businessType == 84) {
            LogUtils.d(TAG, "\u4e0a\u4f20\u5355\u4e2a\u56fe\u50cf\u5931\u8d25");
            super.onFailedAfter(businessType, errorCode, errorMessage, errorResponse);
        } else if (businessType == 116) {
            //获取草稿信息失败
            LogUtils.d(TAG, "\u67e5\u8be2\u6587\u7ae0\u8be6\u60c5\u5931\u8d25");
            super.onFailedAfter(businessType, errorCode, errorMessage, errorResponse);
        } else {
            super.onFailedAfter(businessType, errorCode, errorMessage, errorResponse);
        }
    }
}
