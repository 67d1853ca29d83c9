/*
 * Declares inventory report queries: occupied quantities per cargo, occupation details by source
 * number, outbound detail reports, batch inventory pages, and channel plus batch sellable and
 * frozen totals. Most methods take a request DTO; queryPreemptSourceNo instead takes the page
 * number, the page size and a string list directly.
 */
package com.brasanor.tcbj.biz.service.query;

import com.brasanor.tcbj.api.dto.request.CargoOccupyReqDto;
import com.brasanor.tcbj.api.dto.request.ChannelInventoryCountReDto;
import com.brasanor.tcbj.api.dto.request.InventoryQueryReqDto;
import com.brasanor.tcbj.api.dto.request.OutOtherDetailReportQueryDto;
import com.brasanor.tcbj.api.dto.response.CargoOccupyRespDto;
import com.brasanor.tcbj.api.dto.response.ChannelInventoryCountRespDto;
import com.brasanor.tcbj.api.dto.response.ChannelInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.OutOtherDetailReportRespDto;
import com.brasanor.tcbj.api.dto.response.PreemptSourceNoRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;

/**
 * Return shapes differ: occupation quantities come as a plain list, the aggregate counts as one
 * DTO, and the remaining queries as PageInfo pages.
 */
public interface IInventoryReportService {

    /**
     * 功能描述: 交易库存-占用数量查询
     */
    List<CargoOccupyRespDto> queryOrderCargoOccupy(@RequestBody CargoOccupyReqDto cargoOccupyReqDto);

    /**
     * 功能描述: es-占用明细
     */
    PageInfo<PreemptSourceNoRespDto> queryPreemptSourceNo(Integer pageNum, Integer pageSize, List<String> list);


    /**
     * 出库单明细报表、待处理出库单明细报表查询
     *
     * @param reqDto
     * @return
     */
    PageInfo<OutOtherDetailReportRespDto> queryOutOtherDetailReportPage(OutOtherDetailReportQueryDto reqDto);


    /**
     * 批次库存-查询
     *
     * @param reqDto
     * @return
     */

    PageInfo<ChannelInventoryRespDto> queryChannelInventoryPage(InventoryQueryReqDto reqDto);


    /**
     * 渠道+批次库可售总数、冻结数查询
     *
     * @param reqDto
     * @return
     */

    ChannelInventoryCountRespDto queryChannelInventoryByCount(ChannelInventoryCountReDto reqDto);
}
