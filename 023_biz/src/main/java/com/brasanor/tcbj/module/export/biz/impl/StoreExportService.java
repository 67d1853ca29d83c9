/*
 * Exports store extension data. It queries one page of stores using the caller's pageNo and
 * pageSize, all inside a BaseExportService.executor callback. Each store is copied into a
 * StoreExtExportVo, and its yes/no flags and enum codes are then replaced with display text before
 * the list is handed to exportUrl. An empty page is reported through exportService.fail under the
 * export record's id. The method replies with a fixed success message either way. The static main
 * runs the channel-name conversion on a sample string and prints the result.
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
import com.brasanor.yundt.cube.center.customer.api.constants.BusinessPatternEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.ChainTypeEnum;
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
 * 导出门店扩展信息
 */
@Service
public class StoreExportService {

    private static final Logger logger = LoggerFactory.getLogger(ControlExportService.class);

    @Resource
    private ExportService exportService;
    @Resource
    private IStoreQueryApi storeQueryApi;

    public RestResponse<Object> exportStore(StoreQueryReqDto storeQueryReqDto, Integer pageNo, Integer pageSize) {
        logger.info("export store data req params : {} .", JSON.toJSONString(storeQueryReqDto));
        BaseExportService baseExportService = new BaseExportService(ExportTypeEnum.STORE_EXT.getName(), ExportTypeEnum.STORE_EXT);
        baseExportService.executor(req -> {
            // Paging is written into the caller's request object inside the callback. Only that
            // single page is exported.
            storeQueryReqDto.setPageNum(pageNo);
            storeQueryReqDto.setPageSize(pageSize);
            PageInfo<StoreRespDto> storeRespDtoPageInfo = RestResponseHelper.extractData(storeQueryApi.queryPage(storeQueryReqDto));
            if (CollectionUtils.isNotEmpty(storeRespDtoPageInfo.getList())) {
                List<StoreExtExportVo> storeExtExportVoList = storeRespDtoPageInfo.getList().stream().map(c -> {
                    StoreExtExportVo storeExtExportVo = new StoreExtExportVo();
                    // The bean copy runs first, so the explicit setters below overwrite the copied
                    // raw codes with readable values.
                    CubeBeanUtils.copyProperties(storeExtExportVo, c);
                    // Only a value equal to the YES code maps to the YES text. Any other value,
                    // including null, maps to the NO text. The same rule holds for isFlag,
                    // isFirstPartner and isReplenish.
                    storeExtExportVo.setIsCustomer(YesOrNoEnum.YES.getCode().equals(c.getIsCustomer()) ? YesOrNoEnum.YES.getValue() : YesOrNoEnum.NO.getValue());
                    // A comma-separated list of channel codes is turned into channel names and
                    // joined again with commas, for example "A,B" becomes "nameA,nameB". An empty
                    // or null value gives "".
                    storeExtExportVo.setBizChannel(StringUtils.isEmpty(c.getBizChannel()) ? "" : StringUtils.join(Arrays.stream(c.getBizChannel().split(",")).map(channelCode -> {
                        return BizChannelEnum.enumOfChannelCode(channelCode).getChannelName();
                    }).collect(Collectors.toList()), ","));
                    storeExtExportVo.setIsFlag(YesOrNoEnum.YES.getCode().equals(c.getIsFlag()) ? YesOrNoEnum.YES.getValue() : YesOrNoEnum.NO.getValue());
                    storeExtExportVo.setIsFirstPartner(YesOrNoEnum.YES.getCode().equals(c.getIsFirstPartner()) ? YesOrNoEnum.YES.getValue() : YesOrNoEnum.NO.getValue());
                    storeExtExportVo.setIsReplenish(YesOrNoEnum.YES.getCode().equals(c.getIsReplenish()) ? YesOrNoEnum.YES.getValue() : YesOrNoEnum.NO.getValue());
                    // Codes that the enum lookup does not recognise, including null, become an
                    // empty string. The same pattern holds for businessPattern and chainType.
                    storeExtExportVo.setCustomerSystem(null != BizSystemEnum.enumOfBizSystemCode(c.getCustomerSystem()) ? BizSystemEnum.enumOfBizSystemCode(c.getCustomerSystem()).getName() : "");
                    storeExtExportVo.setBusinessPattern(null != BusinessPatternEnum.enumOfCode(c.getBusinessPattern()) ? BusinessPatternEnum.enumOfCode(c.getBusinessPattern()).getName() : "");
                    storeExtExportVo.setChainType(null != ChainTypeEnum.enumOfCode(c.getChainType()) ? ChainTypeEnum.enumOfCode(c.getChainType()).getName() : "");
                    return storeExtExportVo;
                }).collect(Collectors.toList());
                // The mapped list keeps the page's order and is handed to BaseExportService to
                // produce the file.
                baseExportService.exportUrl(storeExtExportVoList, StoreExtExportVo.class);
            } else {
                // An empty page marks the export record as failed with an "empty data" message.
                exportService.fail(baseExportService.getId(), "导出" + ExportTypeEnum.STORE_EXT.getName() + "列表,数据为空");
            }
            return null;
        }, null);
        return new RestResponse("0", "导出" + ExportTypeEnum.STORE_EXT.getName() + "成功");
    }

    /**
     * Applies the same split, lookup and join used for bizChannel in exportStore to a hard-coded
     * sample, then prints the result to standard output.
     */
    public static void main(String[] args) {
        String code="示例甲事业部+示例乙事业部+海外品牌事业部";
        System.out.println(StringUtils.isEmpty(code)?"":StringUtils.join(Arrays.stream(code.split(",")).map(channelCode -> {
            return BizChannelEnum.enumOfChannelCode(channelCode).getChannelName();
        }).collect(Collectors.toList()), ","));

    }
}
