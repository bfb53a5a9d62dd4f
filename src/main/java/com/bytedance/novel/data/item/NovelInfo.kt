/*
 * Holds one book's metadata as parsed from JSON by Gson, with each field bound to a snake_case key
 * through @SerializedName. Every property has a default value, so the class has a no-arg
 * constructor and a key missing from the JSON keeps its default instead of becoming null. Text
 * fields default to "", and several numeric status fields default to Int.MAX_VALUE. As an IStorage
 * entry, the record is identified by its book id. The companion builds "novel_"-prefixed keys from
 * item ids.
 */
package com.bytedance.novel.data.item

import android.text.TextUtils
import com.bytedance.novel.ad.AdConfig
import com.bytedance.novel.data.NovelBaseData
import com.bytedance.novel.data.storage.IStorage
import com.bytedance.novel.proguard.CommunityInfoAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class NovelInfo : NovelBaseData(), IStorage {

    @SerializedName("column_schema_url")
    var contentUrl = ""

    @SerializedName("book_id")
    var bookId = ""

    @SerializedName("abstract")
    var abstract = ""

    @SerializedName("ad_free_show")
    var adFreeShow = ""

    @SerializedName("ad_show_num")
    var adShowNum = ""

    @SerializedName("author")
    var author = ""

    @SerializedName("ban_city")
    var banCity = ""

    @SerializedName("bebifit_time")
    var benifitName = ""

    @SerializedName("book_name")
    var bookName = ""

    @SerializedName("category")
    var category = ""

    @SerializedName("category_info")
    var categoryInfos: String = ""

    @SerializedName("score")
    var score: String = ""

    @SerializedName("complete_category")
    var completeCategory = ""

    @SerializedName("concern_id")
    var concernId = ""

    @SerializedName("copyright_info")
    var copyrightInfo = ""

    @SerializedName("create_time")
    var createTime = ""

    @SerializedName("creation_status")
    var creationStatus = ""

    @SerializedName("word_number")
    var wordNumber: String = ""

    @SerializedName("read_count")
    var readCount: String = ""

    @SerializedName("latest_read_item_id")
    var latestItemId = ""

    @SerializedName("thumb_url")
    var thumbUrl = ""

    @SerializedName("in_bookshelf")
    var inBookShelf = ""

    @SerializedName("is_praise_book")
    var mIsPraiseBook = ""

    @SerializedName("genre")
    var genre = ""

    /**
     * This JSON value is read through CommunityInfoAdapter instead of Gson's plain string mapping,
     * but it still ends up held as a String.
     */
    @SerializedName("community_info")
    @JsonAdapter(CommunityInfoAdapter::class)
    var communityInfo: String = ""

    @SerializedName("is_ad_book")
    var mIsAdBook: String = ""

    /**
     * This field starts as a non-null NovelPayStatus, so callers can read it even when the JSON
     * has no "pay_status" key.
     */
    @SerializedName("pay_status")
    var payStatus: NovelPayStatus = NovelPayStatus()

    /**
     * Int.MAX_VALUE stays here when "sale_status" is absent, which keeps a missing value apart
     * from a sent 0; the other Int.MAX_VALUE fields follow the same rule.
     */
    @SerializedName("sale_status")
    var saleStatus: Int = Int.MAX_VALUE

    @SerializedName("lite_ad_show_num")
    var liteAdShowNum: String = ""

    @SerializedName("need_pay")
    var needPay: Int = Int.MAX_VALUE

    @SerializedName("sale_type")
    var saleType: Int = Int.MAX_VALUE

    @SerializedName("platform")
    var platform: Int = Int.MAX_VALUE

    @SerializedName("next_item_id")
    var nextItemId: String = ""

    @SerializedName("pre_item_id")
    var preItemId: String = ""

    @SerializedName("vip_book")
    var vipBook: Int = Int.MAX_VALUE

    @SerializedName("free_status")
    var freeStatus: Int = Int.MAX_VALUE

    // Derived from the latest read item id; an empty id or "0" means no history.
    var hasHistory: Boolean = false
        get() = !TextUtils.isEmpty(latestItemId) && !TextUtils.equals("0",latestItemId)

    var hasTone = false

    var chapterList = arrayListOf<String>()

    var rawString = ""

    var adConfig: AdConfig? = AdConfig()

    /**
     * Exposes bookId as the storage identity, so two records with the same book_id share one id.
     */
    override fun getId(): String {
        return bookId
    }

    companion object {
        /**
         * Prefixes the given item id, so "123" becomes "novel_123" and "" becomes "novel_".
         */
        fun getKey(itemId: String): String {
            return "novel_$itemId"
        }
    }
}
