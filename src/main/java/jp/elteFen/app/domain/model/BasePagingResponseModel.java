/*
 * Extends the base response holder with paging metadata, set and read back through a plain setter
 * and getter. Paging is a fixed set of four ints given at construction.
 */
package jp.elteFen.app.domain.model;

/**
 * ページング情報がついたレスポンスデータを表すクラスです
 *
 */
public class BasePagingResponseModel<T> extends BaseResponseModel<T> {

	//-------------------------------------------------------
	// OMember variables
	//-------------------------------------------------------

	private Paging mPaging;

	//-------------------------------------------------------
	// Public method
	//-------------------------------------------------------

	public void setPaging(Paging paging) {
		this.mPaging = paging;
	}

	public Paging getPaging() { return this.mPaging; }

    //-------------------------------------------------------
    // Static class
    //-------------------------------------------------------

	/**
	 * ページング情報を保持するためのクラスです
	 *
	 */
	public static class Paging {

		/**
		 * These counters have no setters, so a Paging never changes once built; the constructor
		 * takes them in the order total, offset, limit, count and does no range checks.
		 */
		private int total;
		private int offset;
		private int limit;
		private int count;

		public Paging(int total, int offset, int limit, int count) {
			this.total      = total;
			this.offset     = offset;
			this.limit      = limit;
			this.count      = count;
		}

		public int getTotal() {
			return total;
		}

		public int getOffset() {
			return offset;
		}

		public int getLimit() {
			return limit;
		}

		public int getCount() {
			return count;
		}
	}
}
