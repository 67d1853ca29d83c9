package com.brasanor.tcbj.app.open.biz.auth.match;

import java.io.Serializable;
import lombok.Data;

@Data
public class MatchBo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String path;
}
