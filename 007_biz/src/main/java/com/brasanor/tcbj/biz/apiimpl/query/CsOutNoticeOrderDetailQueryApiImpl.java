/*
 * Read-only entry point for sales list details: lookup by id, two paged queries, lookup by order
 * numbers, an in-transit inbound notice report and a sales order query. Every method forwards its
 * arguments unchanged to the one injected detail service and wraps the return value in a new
 * RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CsOutNoticeOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.request.InTransitInNoticeDetailReqDto;
import com.brasanor.tcbj.api.dto.response.CsOutNoticeOrderDetailRespDto;
import com.brasanor.tcbj.api.query.ICsOutNoticeOrderDetailQueryApi;
import com.brasanor.tcbj.api.vo.InTransitInNoticeDetailVo;
import com.brasanor.tcbj.biz.service.ICsOutNoticeOrderDetailService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>销货清单查询接口服务实现类</p>
 */
@Service
public class CsOutNoticeOrderDetailQueryApiImpl implements ICsOutNoticeOrderDetailQueryApi {

    @Resource
    private ICsOutNoticeOrderDetailService csOutNoticeOrderDetailService;

    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<CsOutNoticeOrderDetailRespDto> queryById(Long id) {
        return new RestResponse<>(csOutNoticeOrderDetailService.queryById(id));
    }

    /**
     * 分页查询
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<CsOutNoticeOrderDetailRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter arrives as a raw string with a separate page number and size, and all three
        // go to the service unparsed, unlike queryByPagePost, which takes a DTO.
        return new RestResponse<>(csOutNoticeOrderDetailService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * 根据单号查询清单
     *
     * @param orderNos
     * @return
     */
    @Override
    public RestResponse<List<CsOutNoticeOrderDetailRespDto>> queryByNos(List<String> orderNos) {
        // All order numbers go in one service call, and the list is not deduplicated or checked
        // for emptiness here.
        return new RestResponse<>(csOutNoticeOrderDetailService.queryByNos(orderNos));
    }

    /**
     * 分页查询
     *
     */
    @Override
    public RestResponse<PageInfo<CsOutNoticeOrderDetailRespDto>> queryByPagePost(CsOutNoticeOrderDetailReqDto reqDto) {
        return new RestResponse<>(csOutNoticeOrderDetailService.queryByPagePost(reqDto));
    }

    /**
     * 在途入库通知单报表
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<InTransitInNoticeDetailVo>> inTransitInNoticeDetail(InTransitInNoticeDetailReqDto reqDto) {
        // The report rows are InTransitInNoticeDetailVo view objects rather than response DTOs,
        // paged by the service.
        return new RestResponse<>(csOutNoticeOrderDetailService.inTransitInNoticeDetail(reqDto));
    }

    /**
     * 查询销售订单
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<List<CsOutNoticeOrderDetailRespDto>> querySaleByPagePost(CsOutNoticeOrderDetailReqDto reqDto) {
        // Though named ByPagePost, this returns a plain List, not a PageInfo, so no page totals
        // reach the caller.
        return new RestResponse<>(csOutNoticeOrderDetailService.querySaleByPagePost(reqDto));
    }
}
