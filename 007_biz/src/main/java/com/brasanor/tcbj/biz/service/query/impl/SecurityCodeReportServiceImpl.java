/*
 * Offers two report operations. One is a paged list of logistics security-code report rows read
 * through OutResultOrderDas. The other asks SecurityCodeDas to set up report data for the current
 * date. Before the list is wrapped in a PageInfo inside a RestResponse, each row's business-type
 * code is replaced by its description from CsPcpBusinessTypeEnum. The generation step runs in a
 * transaction that rolls back on any Exception.
 */
package com.brasanor.tcbj.biz.service.query.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SecurityCodeReportReqDto;
import com.brasanor.tcbj.api.dto.response.SecurityCodeReportRespDto;
import com.brasanor.tcbj.biz.service.query.ISecurityCodeReportService;
import com.brasanor.tcbj.dao.das.OutResultOrderDas;
import com.brasanor.tcbj.dao.das.SecurityCodeDas;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class SecurityCodeReportServiceImpl implements ISecurityCodeReportService {

    @Resource
    private OutResultOrderDas outResultOrderDas;

    @Resource
    private SecurityCodeDas securityCodeDas;

    /**
     * 分页查询物流防伪码上报列表
     */
    @Override
    public RestResponse<PageInfo<SecurityCodeReportRespDto>> getSecurityCodeReportListPage(@RequestBody(required = false) SecurityCodeReportReqDto securityCodeReportReqDto) {

        // The DAO returns a PageHelper Page whose getResult() holds the rows. The loop below
        // changes those same row objects in place.
        Page<SecurityCodeReportRespDto> page = outResultOrderDas.getLogisticsSecurityCodeListPage(securityCodeReportReqDto);
        List<SecurityCodeReportRespDto> pageResult = page.getResult();

        if (CollectionUtils.isNotEmpty(pageResult)) {
            for (SecurityCodeReportRespDto securityCodeReportRespDto : pageResult) {
                String deliveryTime = securityCodeReportRespDto.getDeliveryTime();
                if (Objects.nonNull(deliveryTime)) {
                    System.out.println(deliveryTime);
                }
                String businessType = securityCodeReportRespDto.getBusinessType();
                // A code with no matching enum entry keeps its raw value in the output. Only
                // recognised codes are replaced by their description.
                CsPcpBusinessTypeEnum businessTypeEnum = CsPcpBusinessTypeEnum.getByCode(businessType);
                if (Objects.nonNull(businessTypeEnum)) {
                    String desc = businessTypeEnum.getDesc();
                    securityCodeReportRespDto.setBusinessType(desc);
                }
            }
        }

        PageInfo<SecurityCodeReportRespDto> result = new PageInfo<>();
        // Paging counters are copied from the Page but the list is not. The rows are set only when
        // non-empty, so an empty page leaves the PageInfo list at its default.
        CubeBeanUtils.copyProperties(result, page, "list", "navigatepageNums");
        if (CollectionUtils.isNotEmpty(pageResult)) {
            result.setList(pageResult);
        }
        return new RestResponse<>(result);
    }

    /**
     * 按当前日期生成上报统计报表数据
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> generateSecurityCodeReport() {
        String currenDate = DateUtil.getCurrenDate();
        // The current date string is passed to initData as it is. Because the method is
        // transactional with rollbackFor Exception, any exception thrown inside initData undoes
        // its writes.
        securityCodeDas.initData(currenDate);
        return new RestResponse<>();
    }
}
