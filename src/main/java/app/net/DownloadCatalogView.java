package app.net;

/**
 * The view a ContentLoader reports to. Results reach screens through the reporters passed with each call, so
 * the view itself declares nothing.
 */
public interface DownloadCatalogView {
}
