/*
 * Extends the generic BaseMapper for SaleRefundEo with one return-detail report query, whose
 * SaleReturnDetailReqDto filter reaches the mapped statement under the name req.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.SaleReturnDetailReqDto;
import com.brasanor.tcbj.api.dto.response.SaleReturnDetailRespDto;
import com.brasanor.tcbj.dao.eo.SaleRefundEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SaleRefundMapper extends BaseMapper<SaleRefundEo> {
    /**
     * 销售退货单明细报表
     * @param saleReturnDetailReqDto
     * @return
     */
    List<SaleReturnDetailRespDto> saleReturnDetailReportPage(@Param("req") SaleReturnDetailReqDto saleReturnDetailReqDto);
}
