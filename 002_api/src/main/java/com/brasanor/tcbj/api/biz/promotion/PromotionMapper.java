package com.brasanor.tcbj.api.biz.promotion;

import com.brasanor.tcbj.api.biz.promotion.dto.CustomerInfo;
import com.brasanor.tcbj.api.biz.promotion.dto.PromotionExportRow;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 换购活动查询：活动、换购商品与规则、目标客户
 */
@Mapper
public interface PromotionMapper {

    /**
     * 换购活动的导出行，每个换购商品一行
     */
    List<PromotionExportRow> queryActivity();

    /**
     * 活动的目标客户
     */
    List<CustomerInfo> queryCustomerInfo(@Param("activityIds") List<Long> activityIds);
}
