// Stand-in for the Facebook SDK's GraphRequestBatch: a list of Graph API requests (none is sent here).
package com.facebook;

import java.util.ArrayList;

public class GraphRequestBatch extends ArrayList<Object> {
}
