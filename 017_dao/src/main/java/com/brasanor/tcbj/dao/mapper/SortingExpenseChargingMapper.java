/*
 * Adds report paging, two bill updates, a count and a batch logical delete to the generic
 * BaseMapper for SortingExpenseChargingEo, and every argument reaches its statement as dto or ids.
 * @Mapper marks the interface for MyBatis mapper detection and does not change how any method
 * binds.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.SortingExpenseChargingDto;
import com.brasanor.tcbj.api.dto.SortingExpenseChargingReportPageReqDto;
import com.brasanor.tcbj.api.dto.UpdateBillOrgDto;
import com.brasanor.tcbj.api.dto.UpdateBillingFeeFlagDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.dao.eo.SortingExpenseChargingEo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>物流分拣费用表Mapper接口</p>
 *
 */
@Mapper
public interface SortingExpenseChargingMapper extends BaseMapper<SortingExpenseChargingEo> {

    List<SortingExpenseChargingDto> getPage(@Param("dto")SortingExpenseChargingReportPageReqDto dto);

    int updateBillOrg(@Param("dto")UpdateBillOrgDto dto);

    int updateBillingFeeFlag(@Param("dto")UpdateBillingFeeFlagDto dto);

    /**
     * Takes the same request type as getPage under the same dto name, so one request gives both
     * the rows and the matching count.
     */
    ReInsuranceBillCountDto querySortingCount(@Param("dto")SortingExpenseChargingReportPageReqDto dto);

    /**
     * 逻辑删除
     * @param ids 主键
     */
    void logicDeleteByIdsBatch(@Param("ids") List<Long> ids);
}
