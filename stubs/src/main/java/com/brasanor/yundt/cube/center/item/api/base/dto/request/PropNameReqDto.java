package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class PropNameReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    private String name;

    private List<String> propValueList;
}
