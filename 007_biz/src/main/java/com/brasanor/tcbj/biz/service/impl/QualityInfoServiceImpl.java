/*
 * Builds one page of quality-inspection detail rows for display. The DAS supplies a page of
 * entities, and resultWrapper turns each into a response DTO. It adds the item specification from
 * item-extension records and compares each batch against the smallest released batch for its long
 * code. It also derives two time-based flags from the report time and the production time. A null
 * or empty page returns a blank PageInfo, and the other lookups are skipped.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.api.dto.request.QualityInfoReqDto;
import com.brasanor.tcbj.api.dto.response.QualityInfoDetailReqDto;
import com.brasanor.tcbj.biz.service.IQualityInfoService;
import com.brasanor.tcbj.dao.das.ItemExtendDas;
import com.brasanor.tcbj.dao.das.ReQualityInfoDetailDas;
import com.brasanor.tcbj.dao.eo.ItemExtendEo;
import com.brasanor.tcbj.dao.eo.QualityInfoDetailEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Maps;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import jodd.util.StringUtil;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class QualityInfoServiceImpl implements IQualityInfoService {

    private static final Logger log = LoggerFactory.getLogger(QualityInfoServiceImpl.class);

    @Resource
    private ReQualityInfoDetailDas qualityInfoDetailDas;

    @Resource
    private ItemExtendDas itemExtendDas;
    @Override
    public PageInfo<QualityInfoDetailReqDto> infoDetailPage(QualityInfoReqDto reqDto) {
        log.info("质检转合格列表查询入参:{}",JSONObject.toJSONString(reqDto));
        PageInfo<QualityInfoDetailEo> page = qualityInfoDetailDas.infoDetailPage(reqDto);
        log.info("page,查询结果:{}",JSONObject.toJSONString(page));
        // A blank PageInfo carries default paging values, not the ones from the query.
        if (page == null || CollectionUtils.isEmpty(page.getList())){
            return new PageInfo<>();
        }
        return resultWrapper(reqDto, page);

    }

    /**
     * Loads specifications and minimum released batches once for the whole page, then maps each
     * entity to a DTO inside a single stream.
     */
    private PageInfo<QualityInfoDetailReqDto> resultWrapper(QualityInfoReqDto reqDto, PageInfo<QualityInfoDetailEo> page) {
        Map<String, String> itemMap = getItemMap(page.getList());
        PageInfo<QualityInfoDetailReqDto> result = new PageInfo<>();
        // Copies only the paging metadata. The list is skipped because its element type differs
        // and is set at the end.
        BeanUtils.copyProperties(page, result,"list");
        //判断放行状态是否为passed
        String passed = "passed";
        // When the request filters on the passed status, every row gets batch flag 0 and no batch
        // comparison is made.
        boolean isPass = StringUtil.isNotBlank(reqDto.getDischargedStatus()) && passed.equals(reqDto.getDischargedStatus());
        List<String> longCodes = page.getList().stream().map(QualityInfoDetailEo::getLongCode).collect(Collectors.toList());
        //查询各商品的最小放行批次号
        List<Map<String,String>> minPassBatch=qualityInfoDetailDas.getMinPassBatch(longCodes);
        // Keeps only all-digit minimum batches. With no merge function, toMap throws
        // IllegalStateException if two rows share a long code, so the query must return one row
        // per long code.
        Map<String, String> map = minPassBatch.stream().filter(r -> r.get("minBatch").matches("\\d+")).collect(Collectors.toMap(r -> r.get("longCode"), r -> r.get("minBatch")));
        List<QualityInfoDetailReqDto> infoDetailReqDtos =page.getList().stream().
                map(eo->{
                    QualityInfoDetailReqDto dto=new QualityInfoDetailReqDto();
                    BeanUtils.copyProperties(eo,dto);
                    // Any positive numeric status becomes "1", and zero or a negative becomes "0".
                    // For example, "3" gives "1". A null or blank status keeps the copied value.
                    Optional.ofNullable(eo.getPushWmsStatus()).filter(StringUtil::isNotBlank).ifPresent(r->dto.setPushWmsStatus(Integer.parseInt(r)>0?"1":"0"));
                    // Long codes with no specification give null.
                    dto.setSpecification(itemMap.get(eo.getLongCode()));
                    if(isPass){
                        dto.setBatchUpsideFlag(0);
                    }else {
                        // Only the first six characters of the batch are compared, as an integer,
                        // and a shorter batch counts as 0. Example: batch "123456A" gives 123456,
                        // and a minimum released batch of 123460 gives flag 1. A long code with no
                        // numeric minimum compares as 0 and gets flag 0, and a batch whose first
                        // six characters are not all digits counts as 0.
                        Integer batch=0;
                        if(eo.getBatch().length()>=6){
                            try {
                                batch = Integer.valueOf(Optional.ofNullable(eo.getBatch().substring(0, 6)).orElse("0"));
                            } catch (NumberFormatException e) {
                                log.warn("批次号前六位非数字:{}", eo.getBatch());
                                batch = 0;
                            }
                        }
                        //最小放行批次号大于当前批次时标记为批次倒挂
                        dto.setBatchUpsideFlag(Integer.valueOf(Optional.ofNullable(map.get(eo.getLongCode())).orElse("0")).compareTo(batch)>0? 1: 0);
                    }
                    if(StringUtil.isNotBlank(dto.getReportTime())){
                        long now = new Date().getTime();
                        try {
                            // 259200000 ms is 72 hours. The flag is 1 once more than three days
                            // have passed since the report time, otherwise 0. An unparseable time
                            // only prints a stack trace, so the flag stays as copied.
                            long reportTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dto.getReportTime()).getTime() + 259200000L;
                            if(now>reportTime){
                                dto.setDischargedFlag(1);
                            }else if(now<=reportTime){
                                dto.setDischargedFlag(0);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }else{
                        // 2 marks a row that has no report time yet.
                        dto.setDischargedFlag(2);
                    }
                    if (dto.getProduceTime()!=null){
                        // Adds seven days in milliseconds (604800000) to the production time.
                        long time = dto.getProduceTime().getTime()+7*24*60*60*1000L;
                        long time3 = new Date().getTime();
                        try {
                            // With a report time, the value is 0 when the report came less than
                            // seven days after production, and 1 otherwise.
                            if(StringUtil.isNotBlank(dto.getReportTime())){
                                Date date1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dto.getReportTime());
                                long time1 = date1.getTime();
                                if (time>time1){
                                    dto.setDischargedReport(0);
                                }else if(time<=time1){
                                    dto.setDischargedReport(1);
                                }
                            }else {
                                // Without a report time, the value is 1 once seven days have
                                // passed since production, and 0 before that.
                                if (time3>=time&& StringUtil.isEmpty(dto.getReportTime())){
                                    dto.setDischargedReport(1);
                                }else if (time3<time && StringUtil.isEmpty(dto.getReportTime())){
                                    dto.setDischargedReport(0);
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    return dto;
                })
                .collect(Collectors.toList());
        result.setList(infoDetailReqDtos);
        return result;
    }

    /**
     * @description 获取商品规格
     */
    private Map<String, String> getItemMap(List<QualityInfoDetailEo> list) {
        // Maps item code to specification for the page's distinct long codes. Items with a blank
        // code or specification are dropped, and for duplicate codes the first one wins. An empty
        // code set gives an empty map without any query.
        return Optional.of(list.stream().
                        map(QualityInfoDetailEo::getLongCode).collect(Collectors.toSet()))
                .filter(CollectionUtils::isNotEmpty)
                .map(longCodes -> itemExtendDas.filter().in("item_code", longCodes).list()
                        .stream()
                        .filter(i->StringUtil.isNotBlank(i.getItemCode()) && StringUtil.isNotBlank(i.getSpecification()))
                        .collect(Collectors.toMap(ItemExtendEo::getItemCode, ItemExtendEo::getSpecification, (o, o1) -> o))
                ).orElse(Maps.newHashMap());
    }
    /**
     * Returns 1 for a null date or one earlier than seven days before now, and 0 otherwise.
     */
    private int  checkDischarged(Date date){
        if(date==null){
            return 1;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE,-7);
        if(date.before(calendar.getTime())){
            return 1;
        }
        return 0;
    }
}
