/*
 * A DTO for a batch of logistics tracking records, whose JSON keys are mapped onto fields by
 * fastjson's JSONField names. Bean validation starts at the outer object and cascades through the
 * list into each record. Lombok's Data generates the accessors, equals, hashCode and toString for
 * the outer class and both nested classes.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * @Description: 物流信息字段dto
 */
@Data
public class LogisticsInformationDto implements Serializable {

    /**
     * Valid makes the validator check every element, so one record with a blank TH_CODE fails the
     * whole object. NotEmpty rejects both a null list and an empty list.
     */
    @Valid
    @NotEmpty(message = "datas 不能为空")
    private List<Datas> datas;

    /**
     * Carries no constraints, so it may be null or absent from the JSON.
     */
    private FieldType fieldType;

    /**
     * Two of its three keys, OPER_TIME and ACT_TIME, are the same keys used in Datas.
     */
    @Data
    public static class FieldType implements Serializable{
        /**
         * The explicit name binds the upper-case JSON key to this field, whatever accessor name
         * Lombok generates.
         */
        @JSONField(name = "OPER_TIME")
        private String OPER_TIME;
        @JSONField(name = "ACT_TIME")
        private String ACT_TIME;
        @JSONField(name = "sendLogId")
        private String sendLogId;
    }

    /**
     * Every field is kept as a raw String, including the times and the Y/N flag. Nothing is parsed
     * here, and TH_CODE is the only constrained field.
     */
    @Data
    public static class Datas implements Serializable {
        /**
         * 操作仓库
         */
        @JSONField(name = "OPER_ADDR")
        private String OPER_ADDR;
        /**
         * 状态
         */
        @JSONField(name = "STATUS")
        private String STATUS;
        /**
         * 单据类型,0-出库单;1-退货单
         */
        @JSONField(name = "TYPE")
        private String TYPE;
        /**
         * 坏件物流信息标记 ,Y:表示坏件，N:表示不是坏件
         */
        @JSONField(name = "BAD_QTY")
        private String BAD_QTY;
        /**
         * 快递公司名称
         */
        @JSONField(name = "CARRIER_NAME")
        private String CARRIER_NAME;
        /**
         * 快递单号
         */
        @JSONField(name = "CARRIER_NO")
        private String CARRIER_NO;
        /**
         * 系统操作时间
         *
         */
        @JSONField(name = "OPER_TIME")
        private String OPER_TIME;
        /**
         * 实际当地操作时间
         */
        @JSONField(name = "ACT_TIME")
        private String ACT_TIME;
        /**
         * 快递公司编码
         */
        @JSONField(name = "CARRIER_CODE")
        private String CARRIER_CODE;
        /**
         * 操作人
         */
        @JSONField(name = "OPER_PERSON")
        private String OPER_PERSON;
        /**
         * 三方物流中心单号
         */
        @JSONField(name = "TH_CODE")
        @NotBlank(message = "TH_CODE不能为空")
        private String TH_CODE;
        /**
         * 操作内容
         */
        @JSONField(name = "OPER_INFO")
        private String OPER_INFO;
        /**
         * 备注说明
         */
        @JSONField(name = "REMARK")
        private String REMARK;
        /**
         * 图片路径，有多张图片的情况之间用逗号隔开
         */
        @JSONField(name = "PICTURE_URL")
        private String PICTURE_URL;
        /**
         * 图片的base64数据，多张图片的情况之间同样用逗号隔开
         */
        @JSONField(name = "PICTURE_DATA")
        private String PICTURE_DATA;
        /**
         * 接口记录创建时间
         */
        @JSONField(name = "CREATE_TIME")
        private String CREATE_TIME;
        /**
         * 物流跟踪信息日志ID
         */
        @JSONField(name = "SEQ")
        private String SEQ;
        /**
         * 传入上次的物流时间
         */
        @JSONField(name = "InTransitTime")
        private String InTransitTime;

    }
}
