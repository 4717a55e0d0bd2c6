package cn.com.pridenia.evaluation.util;

import com.google.gson.Gson;

/**
 * 全局共用的 Gson（与 Retrofit 的 GsonConverterFactory.create() 一样为默认配置）
 */
public class GsonUtil {
    public static Gson gson = new Gson();
}
