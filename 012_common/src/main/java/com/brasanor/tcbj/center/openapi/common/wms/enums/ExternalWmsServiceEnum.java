/*
 * Maps a WMS channel code to the external service that serves it. Each service constant holds its
 * service code and a list of WmsMappingEnum channels. getByCode first resolves the channel code
 * through WmsMappingEnum.getByCode, then returns the first service whose list contains that
 * channel. getServiceCode turns that result into a service code string, or "" when nothing
 * matches.
 */
package com.brasanor.tcbj.center.openapi.common.wms.enums;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

/**
 * 外部 WMS 服务枚举
 * serviceCode 固定，code 下面有多个外部 WMS 的channelcode
 *
 */
public enum ExternalWmsServiceEnum {
    /**
     * Only this constant lists channels; RQ_WMS and RQ_TWO_WMS hold empty lists, so every channel
     * lookup resolves to QIMEN_WMS.
     */
    QIMEN_WMS("qm", Lists.newArrayList(WmsMappingEnum.WZ, WmsMappingEnum.RQ, WmsMappingEnum.RQ_TWO,
            WmsMappingEnum.SF, WmsMappingEnum.JD, WmsMappingEnum.CN)),

    RQ_WMS("rq", Lists.newArrayList()),

    RQ_TWO_WMS("rq_two", Lists.newArrayList()),

    ;

    private final String serviceCode;

    private final List<WmsMappingEnum> codes;

    ExternalWmsServiceEnum(String serviceCode, List<WmsMappingEnum> codes) {
        this.serviceCode = serviceCode;
        this.codes = codes;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public List<WmsMappingEnum> getCodes() {
        return codes;
    }

    /**
     * An unknown or null code makes the inner lookup return null, which no list contains, so the
     * result is null; "顺丰WMS" gives SF and hence QIMEN_WMS.
     */
    public static ExternalWmsServiceEnum getByCode(String code) {
        return Arrays.stream(values())
                .filter(e -> e.getCodes().contains(WmsMappingEnum.getByCode(code)))
                .findFirst()
                .orElse(null);
    }

    /**
     * Callers get "qm" for any of the six listed channel codes and the empty string otherwise,
     * never null.
     */
    public static String getServiceCode(String code) {
        return Optional.ofNullable(getByCode(code))
                .map(ExternalWmsServiceEnum::getServiceCode)
                .orElse("");
    }

    public enum WmsMappingEnum {
        /**
         * 唯智
         */
        WZ("唯智WMS", "唯智"),
        /**
         * 荣庆
         */
        RQ("荣庆WMS", "荣庆"),

        RQ_TWO("荣庆WMS-TWO", "荣庆新WMS"),

        /**
         * 顺丰
         */
        SF("顺丰WMS", "顺丰"),

        /**
         * 京东
         */
        JD("京东WMS", "京东"),

        /**
         * 菜鸟
         */
        CN("菜鸟WMS", "菜鸟"),
        ;
        private final String channelCode;

        private final String channelName;

        WmsMappingEnum(String channelCode, String channelName) {
            this.channelCode = channelCode;
            this.channelName = channelName;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public String getChannelName() {
            return channelName;
        }

        /**
         * Matches the full channel code with equals, such as "京东WMS", not the channel name or
         * constant name; a null code matches nothing.
         */
        public static WmsMappingEnum getByCode(String code) {
            return Arrays.stream(values())
                    .filter(e -> e.getChannelCode().equals(code))
                    .findFirst()
                    .orElse(null);
        }
    }
}
