/*
 * Builds the WMS delivery report on a schedule. It computes a month-to-date window, reads rows for
 * it from the cpwms data source, exports them to an xls file through EasyPoiExportUtil, and posts
 * a DingTalk markdown message. The message carries either the encoded download link, a failure
 * note, or a no-data note when the query returns nothing. encodeUrl makes the export URL usable in
 * markdown.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.tcbj.app.open.biz.service.IDingTalkRobotService;
import com.brasanor.tcbj.app.open.biz.service.IWmsDailyDeliveryReportJobService;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.tcbj.app.open.dao.mapper.WmsDailyDeliveryReportMapper;
import com.brasanor.tcbj.center.openapi.api.dto.response.WmsDailyDeliveryReportExportDto;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
@DS(value = "cpwms")
public class WmsDailyDeliveryReportJobServiceImpl implements IWmsDailyDeliveryReportJobService {
    private static final Logger log = LoggerFactory.getLogger(WmsDailyDeliveryReportJobServiceImpl.class);

    private static final DateTimeFormatter REPORT_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Resource
    private WmsDailyDeliveryReportMapper wmsDailyDeliveryReportMapper;
    @Resource
    private IDingTalkRobotService dingTalkRobotService;

    @Override
    public void exportAndNotify(final LocalDate date) {
        // A null date means today, so callers can pass a specific day to rerun an earlier report.
        LocalDate currentDate = date == null ? LocalDate.now() : date;
        LocalDate currentMonthStart = currentDate.withDayOfMonth(1);
        // The message shows the day before as the end, while the query itself runs up to 10:00
        // today. For example, on the 15th the message shows 1st ~ 14th, but rows up to the 15th at
        // 10:00 are included.
        LocalDate displayEndDate = currentDate.minusDays(1);
        LocalDateTime startDateTime;
        LocalDateTime endDateTime;
        // 每月1号，返回上一个月1号到当日10点
        // 其他日期，返回本月1号到当日10点
        if (currentDate.getDayOfMonth() == 1) {
            LocalDate previousMonthStart = currentDate.minusMonths(1).withDayOfMonth(1);
            startDateTime = previousMonthStart.atStartOfDay();
            endDateTime = currentDate.atTime(10, 0, 0);
        } else {
            startDateTime = currentMonthStart.atStartOfDay();
            endDateTime = currentDate.atTime(10, 0, 0);
        }

        // The conversion uses the JVM default time zone, so the window boundaries move if the
        // server zone changes.
        Date startTime = Date.from(startDateTime.atZone(ZoneId.systemDefault()).toInstant());
        Date endTime = Date.from(endDateTime.atZone(ZoneId.systemDefault()).toInstant());
        log.info("WMS daily delivery report export range: {} ~ {}", startTime, endTime);

        List<WmsDailyDeliveryReportExportDto> exportList = wmsDailyDeliveryReportMapper.listReport(startTime, endTime);

        // With no rows, no file is exported and only the no-data message is sent.
        if (CollectionUtil.isEmpty(exportList)) {
            StringBuilder text = new StringBuilder();
            text.append("### WMS发货日报\n\n");
            text.append(String.format("- 时间范围：%s ~ %s%n", startDateTime.toLocalDate(), displayEndDate));
            text.append("\n该时间范围内暂无发货数据。");
            dingTalkRobotService.sendMarkdown("WMS发货日报", text.toString());
            return;
        }

        String title = "WMS发货日报";
        // The name includes a time with a space and colons, and the Chinese title, which is why
        // the returned URL goes through encodeUrl.
        String fileName = "WMS发货日报_" + DateUtil.getDateFormat(new Date(), "yyyy-MM-dd HH:mm:ss");
        String fileUrl = "";
        try {
            fileUrl = EasyPoiExportUtil.getExportUrl(
                    exportList,
                    WmsDailyDeliveryReportExportDto.class,
                    "",
                    fileName,
                    "xls");
        } catch (Exception e) {
            log.error("Export WMS daily delivery report excel error", e);
        }

        StringBuilder text = new StringBuilder();
        text.append("### WMS发货日报\n\n");
        text.append(String.format("- 时间范围：%s ~ %s%n", startDateTime.toLocalDate(), displayEndDate));

        if (ObjectUtil.isNotEmpty(fileUrl)) {
            String encodedFileUrl = encodeUrl(fileUrl);
            text.append("\n");
            text.append(String.format("[点击下载WMS发货报表](%s)", encodedFileUrl));
            text.append("\n");
            text.append(String.format("下载地址：%s", encodedFileUrl));
        } else {
            text.append("\n报表导出失败，未生成下载链接，请检查服务日志。");
        }

        dingTalkRobotService.sendMarkdown("WMS发货日报", text.toString());
    }

    /**
     * Rebuilds the URL with the multi-argument URI constructor, which quotes characters that are
     * illegal in each part, such as spaces. toASCIIString then percent-encodes non-ASCII
     * characters like the Chinese file name. A port of -1, which means none, is treated as absent.
     */
    private String encodeUrl(final String rawUrl) {
        try {
            URL url = new URL(rawUrl);
            return new URI(
                    url.getProtocol(),
                    url.getUserInfo(),
                    url.getHost(),
                    url.getPort(),
                    url.getPath(),
                    url.getQuery(),
                    url.getRef()
            ).toASCIIString();
        } catch (URISyntaxException | MalformedURLException e) {
            log.warn("Encode WMS daily delivery report url failed, use raw url. rawUrl={}", rawUrl, e);
            // The fallback encodes only spaces and leaves other characters as they are.
            return rawUrl.replace(" ", "%20");
        }
    }
}
