/*
 * Runs paged queries over salesperson and shipping-unit relations. The first query returns
 * salesman relation DTOs and the second returns the relation entities themselves. Each sets its
 * page through PageHelper immediately before the mapper call and returns the resulting Page.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.TbPersonPartnerRelReqDto;
import com.brasanor.tcbj.api.dto.response.StoreSalesmanRelationRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.TbPersonPartnerRelEo;
import com.brasanor.tcbj.dao.mapper.TbPersonPartnerRelMapper;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>业务员与发运单位关系管理 Das，服务于daservice层 </p>
 */
@Service
public class TbPersonPartnerRelDas extends AbstractBaseDas<TbPersonPartnerRelEo, String> {

    /**
     * Mapper behind both paged queries.
     */
    @Resource
    private TbPersonPartnerRelMapper tbPersonPartnerRelMapper;

    /**
     * The returned Page holds only the rows of the requested page, plus the total count across all
     * pages.
     */
    public Page<StoreSalesmanRelationRespDto> querySalesmanByPage(TbPersonPartnerRelReqDto tbPersonPartnerRelReqDto,Integer pageNum,Integer pageSize) {
        // Must sit right before the mapper call, because PageHelper applies the setting to the
        // next query on this thread.
        PageHelper.startPage(pageNum, pageSize);
        return  tbPersonPartnerRelMapper.querySalesmanByPage(tbPersonPartnerRelReqDto);
    }

    /**
     * Same filter type as the query above, but it returns raw relation entities instead of DTOs.
     */
    public Page<TbPersonPartnerRelEo> queryByPage(TbPersonPartnerRelReqDto tbPersonPartnerRelReqDto,Integer pageNum,Integer pageSize) {
        PageHelper.startPage(pageNum,pageSize);
        return tbPersonPartnerRelMapper.queryByPage(tbPersonPartnerRelReqDto);
    }
}
