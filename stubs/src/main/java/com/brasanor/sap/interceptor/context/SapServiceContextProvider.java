/* Stand-in for the maker's framework: reads and writes attachments of the current ServiceContext. */
package com.brasanor.sap.interceptor.context;

import org.springframework.stereotype.Component;

import com.brasanor.app.ServiceContext;

@Component
public class SapServiceContextProvider {

    public String getAttachment(String key) {
        return ServiceContext.getContext().getAttachment(key);
    }

    public void setAttachment(String key, String value) {
        ServiceContext.getContext().setAttachment(key, value);
    }
}
