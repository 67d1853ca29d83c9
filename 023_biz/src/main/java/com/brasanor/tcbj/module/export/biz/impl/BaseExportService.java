/*
 * Reads the calling user, tenant, instance, organization, customer, application key and access
 * token when constructed, and registers an export record through ExportService.init. Work handed
 * to executor runs on a shared pool thread, after initContext writes those captured values into
 * that thread's context. The work is expected to finish with exportUrl or exportUrlForXlsx, which
 * build the spreadsheet and mark the record successful with its URL. Anything thrown marks the
 * record failed instead.
 */
package com.brasanor.tcbj.module.export.biz.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.utils.MyEasyPoiExportUtil;
import com.brasanor.tcbj.module.export.biz.utils.ThreadPoolUtil;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.Date;
import java.util.List;
import java.util.function.Function;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BaseExportService {
    private static final Logger logger = LoggerFactory.getLogger(BaseExportService.class);

    private static String ORD_ID_HEADER = "yes.req.cus.b2b.organizationid";
    private static String CUS_ID_HEADER = "yes.req.cus.b2b.customerid";
    private static String ASYNC = "yes.req.async.export";
    private static String ACCESS_TOKEN = "Access-Token";
    /** 导出名称 */
    private String name;
    /** 文件名（名称_时间戳） */
    private String fileName;
    private String excelName;
    /** 数据Id */
    private Long id;

    private Long uesrId;
    private Long instanceId;
    private Long tenantId;
    private String orgId;
    private String customerId;
    private String token;
    private String key;
    private ExportTypeEnum exportTypeEnum;
    private IContext context;
    private ExportService exportService;

    public BaseExportService(String name, ExportTypeEnum exportTypeEnum) {
        this.name = name;
        this.exportTypeEnum =exportTypeEnum;

        // The timestamp goes down to the second, so two exports with the same name started in the
        // same second get the same file name.
        this.fileName = name + "_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");

        // Every value below is read from the constructing thread's context, so the object must be
        // built on the request thread, before any hand-off.
        context = SpringBeanUtil.getBean(IContext.class);

        uesrId = context.userId();
        instanceId = context.instanceId();
        tenantId = context.tenantId();

        exportService = SpringBeanUtil.getBean(ExportService.class);
        // This record id is the one every later success or fail call reports against.
        id = exportService.init(fileName, exportTypeEnum);

        // excelName is derived once here, so a later setFileName does not change the name the
        // export utilities receive.
        excelName = "cube/" + this.fileName;

        // Organization and customer ids are read as attachments, while key and token are plain
        // context values; initContext writes each back the same way.
        orgId = ServiceContext.getContext().getAttachment(ORD_ID_HEADER);
        customerId = ServiceContext.getContext().getAttachment(CUS_ID_HEADER);
        key = (String) ServiceContext.getContext().get("Application-Key");
        token = (String) ServiceContext.getContext().get(ACCESS_TOKEN);
    }

    /** 在异步线程中恢复构造时记录的请求上下文 */
    public void initContext(){
        context.userId(uesrId);
        context.tenantId(tenantId);
        context.instanceId(instanceId);
        // Flags the pool thread's context as running an asynchronous export.
        ServiceContext.getContext().set(ASYNC,"1");

        // Blank organization and customer ids clear what the worker thread holds from an earlier
        // task; the other blank values are skipped.
        if(StringUtils.isNotBlank(orgId)){
            ServiceContext.getContext().setAttachment(ORD_ID_HEADER, orgId);
        } else {
            ServiceContext.getContext().setAttachment(ORD_ID_HEADER, null);
        }

        if(StringUtils.isNotBlank(customerId)){
            ServiceContext.getContext().setAttachment(CUS_ID_HEADER,customerId);
        } else {
            ServiceContext.getContext().setAttachment(CUS_ID_HEADER, null);
        }

        if(StringUtils.isNotBlank(key)){
            ServiceContext.getContext().set("Application-Key", key);
        }

        if(StringUtils.isNotBlank(token)){
            ServiceContext.getContext().set(ACCESS_TOKEN, token);
        }
    }

    /**
     * Context is restored inside the task, on the pool thread. Any Throwable marks the record
     * failed, and the Future is not kept.
     */
    public <T> void executor(Function<T, Void> function, T t){
        // The lambda returns nothing and catches Throwable itself, so no failure escapes the pool
        // task.
        ThreadPoolUtil.executorService.submit(()->{
            try {
                initContext();

                logger.info("执行异步任务：{}",fileName);
                function.apply(t);
            } catch (Throwable e) {
                e.printStackTrace();
                logger.error(e.getMessage(), e);
                // The failure message carries the export name and the throwable's string form.
                exportService.fail(id,"导出"+name+"列表-错误2:"+e);
            }
        });
    }

    public <T> void exportUrl(List<T> excelRespDtos, Class<T> tClass){
        // Produces an xls file named from excelName and stores its URL as the record's successful
        // result.
        String exportUrl = EasyPoiExportUtil.getExportUrl(excelRespDtos, tClass, null, excelName, "xls");
        exportService.success(id, exportUrl);
    }
    public <T> void exportUrlForXlsx(List<T> excelRespDtos, Class<T> tClass){
        // Same as exportUrl but produces xlsx through the module's own export utility.
        String exportUrl = MyEasyPoiExportUtil.getExportUrl(excelRespDtos, tClass, null, excelName, "xlsx");
        exportService.success(id, exportUrl);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getExcelName() {
        return excelName;
    }

    public void setExcelName(String excelName) {
        this.excelName = excelName;
    }

    public Long getId() {
        return id;
    }

    /**
     * Replacing the id redirects later success and fail updates to another record.
     */
    public void setId(Long id) {
        this.id = id;
    }
}
