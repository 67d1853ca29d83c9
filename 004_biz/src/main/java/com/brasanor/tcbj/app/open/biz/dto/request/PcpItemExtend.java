package com.brasanor.tcbj.app.open.biz.dto.request;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class PcpItemExtend implements Serializable {
    //原始id
    private String itemCode;
    //货品长
    private BigDecimal length;
    //高单位
    private String heightUnit;
    //货品高
    private BigDecimal height;
    //长度单位hum
    private String lengThUnithum;
    //长度单位
    private String lengThunit;
    //货品体积
    private BigDecimal volume;
    //容量单位
    private String volumnUnitNum;
    //容量单位
    private String volumnUnit;
    //货品毛重
    private BigDecimal grossWeight;
    //毛重单位
    private String grossWeightUnit;
    //货品净重
    private BigDecimal netWeight;
    //净重单位
    private String netWeightUnit;
    //数量单位
    private String quantityUnit;
    //数量
    private BigDecimal quantity;
    //生产厂家
    private String cfProducers;
    //批准文号
    private String pictureNumber;
    //添加剂/辅料
    private String cfadditive;
    //货品属性
    private String property;
    //防伪码
    private String antiFakeCode;
    //中单位系数
    private Integer midCoefficient;
    //大单位系数
    private Integer larCoefficient;
    //货品名称
    private String name;
    //简码
    private String simpleCode;
    //条码
    private String barCode;
    //规格尺寸
    private String secifications;
    //有效期天数
    private Integer validPeriod;
    //提醒同期天数
    private Integer alertLeadingDays;
    //货品形态
    private String forms;
    //生产厂商投保金额
    private BigDecimal produceInsurePrice;
    //商品方投保金额
    private BigDecimal saleInsurePrice;
    //商品许可证批准文件
    private String approval;
    //进口证件代码
    private String importsCode;
}
