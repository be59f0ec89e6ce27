/*
 * Holds one page request, made of a zero-based page index, a page size and the number of page
 * links per group, and turns it into row ranges and an HTML pagination bar. setTotalCount must be
 * called before getTotalPage or getGeneratedPagination, because both derive the page count from
 * it. Page numbers seen from outside, including those in the links, are one-based, while the
 * stored index stays zero-based.
 */
package com.renvolor.persistence;

import java.io.Serializable;

import lombok.Data;

/**
 * 페이지 요청에 대한 추상화입니다.
 */
@Data
public class TsaPageRequest implements Serializable {

    /**
     * Zero-based; getPageNo exposes it plus one.
     */
    private final int pageNo;

    private final int pageSize;

    private final int pageUnit;

    /**
     * Stays 0 until setTotalCount is called, and getTotalPage then returns 0.
     */
    private int totalCount = 0;

    /**
     * Creates a new {@link TsaPageRequest} base pageUnit == 10
     *
     * @param pageNo   pageNo must not be less than zero.
     * @param pageSize pageSize must be greater than zero.
     */
    public TsaPageRequest(int pageNo, int pageSize) {
        this(pageNo, pageSize, 10);
    }
    
    /**
    * @param pageNo   pageNo must not be less than zero.
    * @param pageSize pageSize must be greater than zero.
    */

   public TsaPageRequest(int pageNo, int pageSize, int pageUnit) {
       if (pageNo < 0) {
           throw new IllegalArgumentException("Current page index must not be less than zero!");
       }
       if (pageSize < 1) {
           throw new IllegalArgumentException("Page size must not be less than one!");
       }
       if (pageUnit < 1) {
            throw new IllegalArgumentException("Page unit must not be less than one!");
        }
       this.pageNo = pageNo;
       this.pageSize = pageSize;
       this.pageUnit = pageUnit;
   }

    /**
     * Returns the page to be returned.
     *
     * @return the page to be returned.
     */
    public int getPageNo() {
        return pageNo + 1;
    }

    /**
     * Returns the offset of the first item of the page.
     *
     * @return the offset of the first item of that page
     */
    public int getOffset() {
        // Example: index 2 with size 50 gives offset 100, start row 101 and end row 150.
        return pageNo * pageSize;
    }

    public int getStartRow() {
        return (pageNo * pageSize) + 1;
    }

    public int getEndRow() {
        return getOffset() + pageSize;
    }

    public int getPageGroup() {
        // Uses the zero-based index, so with unit 10 the indexes 0 to 9 form group 1 and index 12
        // falls in group 2.
        return pageNo / pageUnit + 1;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPage() {
        // Integer ceiling: 235 rows at size 10 give 23 full pages plus one for the remainder, so
        // 24.
        int totalPage = totalCount / pageSize;
        if(totalCount % pageSize > 0) {
            totalPage ++;
        }
        return totalPage;
    }

    public String getGeneratedPagination() {
        // Example: index 12, size 10, unit 10 and 235 rows give group 2, a first link of 11 and a
        // loop end of 21. The end is kept because it does not exceed 24 pages, so links 11 to 20
        // are written and 13 is marked on.
        int firstCount = (this.getPageGroup() -1) * pageUnit + 1;
        int loopCount = firstCount + pageUnit;
        if(loopCount > getTotalPage()) {
            loopCount = getTotalPage() + 1;
        }
        StringBuffer pageTag = new StringBuffer();
        // When both values are 1, there are zero total pages in the first group, and the bar is
        // left empty.
        if(firstCount == 1 && loopCount == 1) { //Total Page == 0 일때 처리
        } else {
            if(getPageNo() == 1) {
                pageTag.append("<a class=\"arrow\" href=\"#\"><i class=\"fa fa-angle-double-left\" alt=\"맨처음\"></i></a>\n");
            } else {
                pageTag.append("<a class=\"arrow\" href=\"#pageNo=1\"><i class=\"fa fa-angle-double-left\" alt=\"맨처음\"></i></a>\n");
            }
            if(getPageGroup() == 1) {
                pageTag.append("<a class=\"arrow\" href=\"#\"><i class=\"fa fa-angle-left\" alt=\"이전페이지\"></i></a>\n");
            } else {
                // The previous arrow points to the last page of the preceding group, which is 10
                // in the example.
                pageTag.append("<a class=\"arrow\" href=\"#pageNo=").append((getPageGroup()-1) * pageUnit).append("\"><i class=\"fa fa-angle-left\" alt=\"이전페이지\"></i></a>\n");
            }
            for (int i = firstCount; i < loopCount; i++) {
                if(getPageNo() == i) {
                    pageTag.append("<a class=\"num on\" href=\"#\">").append(i).append("</a>\n");
                } else {
                    pageTag.append("<a class=\"num\" href=\"#pageNo=").append(i).append("\">").append(i).append("</a>\n");
                }
            }
            if(loopCount <= getTotalPage() + 1) {
                if(getPageNo() == getTotalPage()) {
                    pageTag.append("<a class=\"arrow\" href=\"#\"><i class=\"fa fa-angle-right\" alt=\"다음페이지\"></i></a>\n");
                    pageTag.append("<a class=\"arrow\" href=\"#\"><i class=\"fa fa-angle-double-right\" alt=\"맨마지막\"></i></a>\n");
                } else {
                    // The next arrow points to the first page of the following group, 21 in the
                    // example, and the last arrow points to the total page count. On the final
                    // page, both arrows become inert '#' links.
                    pageTag.append("<a class=\"arrow\" href=\"#pageNo=").append((getPageGroup()*pageUnit)+1).append("\"><i class=\"fa fa-angle-right\" alt=\"다음페이지\"></i></a>\n");
                    pageTag.append("<a class=\"arrow\" href=\"#pageNo=").append(getTotalPage()).append("\"><i class=\"fa fa-angle-double-right\" alt=\"맨마지막\"></i></a>\n");
                }
            }
        }
        return pageTag.toString();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {

        return String.format("Page request [pageNo: %d, pageSize %d, pageUnit %d]", getPageNo(), pageSize, pageUnit);
    }
}
