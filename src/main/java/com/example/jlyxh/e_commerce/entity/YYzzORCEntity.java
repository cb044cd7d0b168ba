/*
 * Follows the nested words_result path of the recognition result down to a single words string.
 */
package com.example.jlyxh.e_commerce.entity;

/**
 * 营业执照识别结果（百度 OCR，result.getJsonRes()）中的单位名称。
 * 识别结果的键是中文（words_result 下的 "单位名称"），字段名与键相同，Gson 按字段名解析。
 */
public class YYzzORCEntity {

    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public static class WordsResultBean {

        /**
         * The getter name getDwmc plays no part in parsing, because only the field name must equal
         * the key; when that key is absent, getDwmc returns null.
         */
        private DwmcBean 单位名称;

        public DwmcBean getDwmc() {
            return 单位名称;
        }

        public static class DwmcBean {

            private String words;

            public String getWords() {
                return words;
            }
        }
    }
}
