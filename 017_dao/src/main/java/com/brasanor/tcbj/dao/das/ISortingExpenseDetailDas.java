/*
 * Spring service over the generic base with the sorting expense charging entity, forwarding page,
 * count, update and logical delete calls to one injected mapper. Only getPage adds logic, starting
 * PageHelper paging from the request's page number and size.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.SortingExpenseChargingDto;
import com.brasanor.tcbj.api.dto.SortingExpenseChargingReportPageReqDto;
import com.brasanor.tcbj.api.dto.UpdateBillOrgDto;
import com.brasanor.tcbj.api.dto.UpdateBillingFeeFlagDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.SortingExpenseChargingEo;
import com.brasanor.tcbj.dao.mapper.SortingExpenseChargingMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ISortingExpenseDetailDas extends AbstractBaseDas<SortingExpenseChargingEo, String> {
    @Resource
    private SortingExpenseChargingMapper mapper;

    public PageInfo<SortingExpenseChargingDto> getPage(SortingExpenseChargingReportPageReqDto reqDto) {
        // The paging settings are held for the current thread and used by the next query, so this
        // call must stay directly before mapper.getPage.
        PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
        return new PageInfo<>(mapper.getPage(reqDto));
    }

    public int updateBillOrg(UpdateBillOrgDto reqDto) {
        return mapper.updateBillOrg(reqDto);
    }

    public int updateBillingFeeFlag(UpdateBillingFeeFlagDto reqDto) {
        return mapper.updateBillingFeeFlag(reqDto);
    }

    /**
     * Takes the page request type but runs without paging, since no startPage comes before it.
     */
    public ReInsuranceBillCountDto querySortingCount(SortingExpenseChargingReportPageReqDto reportReqDto) {
        return mapper.querySortingCount(reportReqDto);
    }

    public void logicDeleteByIdsBatch(List<Long> ids) {
        mapper.logicDeleteByIdsBatch(ids);
    }
}
