/*
 * Tests TsaPageRequest paging at 50 rows a page. The constructor takes a zero-based page index.
 * The getters give a one-based page number, the row bounds, a group of ten pages, the rounded-up
 * page total, and HTML links for the current group.
 */
package com.renvolor.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TsaPageRequestTest {

    private TsaPageRequest page(int pageNo, int totalCount) {
        // Builds a request at the zero-based index with 50 rows a page and sets its total row
        // count.
        TsaPageRequest request = new TsaPageRequest(pageNo, 50);
        request.setTotalCount(totalCount);
        return request;
    }

    @Test
    void rowsAndGroupFollowTheZeroBasedIndex() {
        // Index 2 is page 3: offset 2 × 50 = 100, rows 101 to 150. Groups hold ten pages, so index
        // 9, which is page 10, is still in group 1, and index 10 starts group 2.
        TsaPageRequest request = page(2, 0);
        assertEquals(3, request.getPageNo());
        assertEquals(100, request.getOffset());
        assertEquals(101, request.getStartRow());
        assertEquals(150, request.getEndRow());
        assertEquals(1, request.getPageGroup());
        assertEquals(2, page(12, 0).getPageGroup());
        assertEquals(2, page(10, 0).getPageGroup());
        assertEquals(1, page(9, 0).getPageGroup());
    }

    @Test
    void totalPagesRoundUp() {
        // Rows divided by 50, rounded up: 0 rows give 0 pages, 100 give 2 and 101 give 3.
        assertEquals(0, page(0, 0).getTotalPage());
        assertEquals(2, page(0, 100).getTotalPage());
        assertEquals(3, page(0, 101).getTotalPage());
    }

    @Test
    void invalidArgumentsAreRefused() {
        // A negative index, a zero page size and a zero third argument are each refused.
        assertThrows(IllegalArgumentException.class, () -> new TsaPageRequest(-1, 50));
        assertThrows(IllegalArgumentException.class, () -> new TsaPageRequest(0, 0));
        assertThrows(IllegalArgumentException.class, () -> new TsaPageRequest(0, 50, 0));
    }

    @Test
    void noRowsGiveNoLinks() {
        assertEquals("", page(0, 0).getGeneratedPagination());
    }

    @Test
    void firstPageDisablesTheBackArrows() {
        // With 13 pages, at the first page the back arrows point nowhere and the numbers run 1 to
        // 10; next goes to page 11 and last to page 13, with link targets as one-based numbers.
        String html = page(0, 13 * 50).getGeneratedPagination();
        assertTrue(html.startsWith("<a class=\"arrow\" href=\"#\"><i class=\"fa fa-angle-double-left\""));
        assertTrue(html.contains("<a class=\"num on\" href=\"#\">1</a>"));
        assertTrue(html.contains("<a class=\"num\" href=\"#pageNo=10\">10</a>"));
        assertFalse(html.contains(">11</a>"));
        assertTrue(html.contains("href=\"#pageNo=11\"><i class=\"fa fa-angle-right\""));
        assertTrue(html.contains("href=\"#pageNo=13\"><i class=\"fa fa-angle-double-right\""));
    }

    @Test
    void secondGroupLinksBackToTheFirstAndEndsAtTheLastPage() {
        // Index 10 is page 11 in the second group: first goes to 1, previous to 10, and the
        // numbers stop at 13, the last page.
        String html = page(10, 13 * 50).getGeneratedPagination();
        assertTrue(html.contains("href=\"#pageNo=1\"><i class=\"fa fa-angle-double-left\""));
        assertTrue(html.contains("href=\"#pageNo=10\"><i class=\"fa fa-angle-left\""));
        assertTrue(html.contains("<a class=\"num on\" href=\"#\">11</a>"));
        assertTrue(html.contains("<a class=\"num\" href=\"#pageNo=13\">13</a>"));
        assertFalse(html.contains(">14</a>"));
    }

    @Test
    void lastPageDisablesTheForwardArrows() {
        // On page 13 both forward arrows are links to #, and each line ends with a newline.
        String html = page(12, 13 * 50).getGeneratedPagination();
        assertTrue(html.endsWith("<a class=\"arrow\" href=\"#\"><i class=\"fa fa-angle-right\" alt=\"다음페이지\"></i></a>\n"
                + "<a class=\"arrow\" href=\"#\"><i class=\"fa fa-angle-double-right\" alt=\"맨마지막\"></i></a>\n"));
    }
}
