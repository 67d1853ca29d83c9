/*
 * Exports store records as a file. The callback passed to BaseExportService.executor queries one
 * page of stores through the store query API and maps each record to a StoreExtExportVo row,
 * turning codes into display names. It then hands the rows to the export task, or marks the task
 * failed when the page is empty. exportStore returns the same success response whichever branch
 * the callback takes.
 */
package com.brasanor.tcbj.module.export.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.constant.enums.YesOrNoEnum;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.vo.customer.StoreExtExportVo;
import com.brasanor.yundt.cube.center.customer.api.constants.BizChannelEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.BizSystemEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.IsCustomerEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreQueryReqDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import com.yx.tcbj.center.customer.api.query.IStoreQueryApi;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 店仓导出服务
 * </p>
 *
 */
@Service
public class StoreService {
    private static final Logger logger = LoggerFactory.getLogger(ControlExportService.class);

    @Resource
    private ExportService exportService;

    @Resource
    private IStoreQueryApi storeQueryApi;

    public RestResponse<Object> exportStore(StoreQueryReqDto storeQueryReqDto) {
        logger.info("export store data req params : {} .", JSON.toJSONString(storeQueryReqDto));
        // The STORE_EXT name serves as both the task title and the type passed with it, so
        // exportUrl and fail act on this one task.
        BaseExportService baseExportService = new BaseExportService(ExportTypeEnum.STORE_EXT.getName(), ExportTypeEnum.STORE_EXT);
        baseExportService.executor(req -> {
            // 查询数据
            PageInfo<StoreRespDto> storeRespDtoPageInfo = RestResponseHelper.extractData(storeQueryApi.queryPage(storeQueryReqDto));
            // Only the list of the single page queryPage returns is exported; a null or empty list
            // takes the failure branch.
            if (CollectionUtils.isNotEmpty(storeRespDtoPageInfo.getList())) {
                List<StoreExtExportVo> storeExtExportVoList = storeRespDtoPageInfo.getList().stream().map(c -> {
                    StoreExtExportVo storeExtExportVo = new StoreExtExportVo();
                    CubeBeanUtils.copyProperties(storeExtExportVo, c);
                    // Any isCustomer code other than IS_CUSTOMER's, null included, shows as the
                    // NOT_CUSTOMER name.
                    storeExtExportVo.setIsCustomer(IsCustomerEnum.IS_CUSTOMER.getCode().equals(c.getIsCustomer()) ? IsCustomerEnum.IS_CUSTOMER.getName() : IsCustomerEnum.NOT_CUSTOMER.getName());
                    // bizChannel holds comma-separated channel codes: two codes "a,b" become their
                    // two channel names joined by a comma, and a null value becomes an empty
                    // string.
                    storeExtExportVo.setBizChannel(null == c.getBizChannel() ? "" : StringUtils.join(Arrays.stream(c.getBizChannel().split(",")).map(code ->
                    BizChannelEnum.enumOfChannelCode(code).getChannelName()).collect(Collectors.toList()),","));
                    // Same rule for these three flags: anything but the YES code, null included,
                    // exports as the NO value.
                    storeExtExportVo.setIsFlag(YesOrNoEnum.YES.getCode().equals(c.getIsFlag())?YesOrNoEnum.YES.getValue():YesOrNoEnum.NO.getValue());
                    storeExtExportVo.setIsFirstPartner(YesOrNoEnum.YES.getCode().equals(c.getIsFirstPartner())?YesOrNoEnum.YES.getValue():YesOrNoEnum.NO.getValue());
                    storeExtExportVo.setIsReplenish(YesOrNoEnum.YES.getCode().equals(c.getIsReplenish())?YesOrNoEnum.YES.getValue():YesOrNoEnum.NO.getValue());
                    // A system code with no matching BizSystemEnum, or a missing one, exports as
                    // an empty string.
                    storeExtExportVo.setCustomerSystem(null!=BizSystemEnum.enumOfBizSystemCode(c.getCustomerSystem())? BizSystemEnum.enumOfBizSystemCode(c.getCustomerSystem()).getName():"");
                    return storeExtExportVo;
                }).collect(Collectors.toList());
                baseExportService.exportUrl(storeExtExportVoList, StoreExtExportVo.class);
            } else {
                // The empty result is recorded as a failure against this task's id, so no file is
                // produced.
                exportService.fail(baseExportService.getId(), "导出" + ExportTypeEnum.STORE_EXT.getName() + "列表,数据为空");
            }
            return null;
        }, null);
        // Sent once the executor call returns, whether rows were exported or the task was marked
        // failed.
        return new RestResponse<>("0", "导出" + ExportTypeEnum.STORE_EXT.getName() + "成功");
    }

}
