/*
 * Spring service for platform orders that passes request objects to the mapper. Two methods start
 * a PageHelper page first, the rest query directly. Results are a paged list, count summaries for
 * normal and compensation orders, and plain lists filtered by list-page parameters.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.ClaimOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.request.PlatformOrderReqDto;
import com.brasanor.tcbj.api.dto.request.es.GetPlatformOrderListPageParams;
import com.brasanor.tcbj.api.dto.response.ClaimOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.PlatformOrderCountRespDto;
import com.brasanor.tcbj.api.dto.response.es.PlatformOrderVO;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.PlatformOrderEo;
import com.brasanor.tcbj.dao.mapper.PlatformOrderMapper;
import com.brasanor.tcbj.dao.vo.PlatformOrderRespVo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PlatformOrderDas extends AbstractBaseDas<PlatformOrderEo,String> {

    @Resource
    PlatformOrderMapper platformOrderMapper;

    public Page<PlatformOrderRespVo> queryByPage(PlatformOrderReqDto filter) {
        // The page setting applies to the next query on this thread, so no other mapper call may
        // run between it and queryByPage.
        PageHelper.startPage(filter.getPageNum(),filter.getPageSize());
        return platformOrderMapper.queryByPage(filter);
    }

    public PlatformOrderCountRespDto queryByCount(PlatformOrderReqDto filter) {
        return platformOrderMapper.queryByCount(filter);
    }

    public PlatformOrderCountRespDto queryCompensationOrderByCount(PlatformOrderReqDto filter) {
        return platformOrderMapper.queryCompensationOrderByCount(filter);
    }

    /**
     * No PageHelper page is started here, so any limit on the rows can only come from what the
     * mapper's query does with pageParams.
     */
    public List<PlatformOrderVO> queryPlatformOrderListPage(GetPlatformOrderListPageParams pageParams) {
        return platformOrderMapper.queryPlatformOrderListPage(pageParams);
    }

    /**
     * Works like queryPlatformOrderListPage but calls the mapper's compensation-order query, also
     * without a PageHelper page.
     */
    public List<PlatformOrderVO> queryCompensationOrderListPage(GetPlatformOrderListPageParams pageParams) {
        return platformOrderMapper.queryCompensationOrderListPage(pageParams);
    }

    public PageInfo<ClaimOrderDetailRespDto> claimOrderDetailReportPage(ClaimOrderDetailReqDto req) {
        // Started just before the report query, so the page number and size from req apply to that
        // query only.
        PageHelper.startPage(req.getPageNum(), req.getPageSize());
        // PageInfo reads its total and page figures from the Page list PageHelper returns, which
        // is why it wraps the mapper result directly.
        return new PageInfo<>(platformOrderMapper.claimOrderDetailReportPage(req));
    }
}
