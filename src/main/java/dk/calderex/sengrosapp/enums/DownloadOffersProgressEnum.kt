package dk.calderex.sengrosapp.enums

/**
 * Enum type that represents the different states of the offer downloader
 * - DOWNLOAD_NOT_STARTED: Download not started --> Downloader hasn't been started yet
 * - DOWNLOAD_STARTED: Download started --> Downloader started download
 * - DOWNLOAD_FAILED: Download failed --> Downloader finished with an error
 * - DOWNLOAD_FINISHED: Download finished --> Downloader finished without errors
 */
enum class DownloadOffersProgressEnum {
    /**
     * Declaration order is not a timeline: DOWNLOAD_FAILED precedes DOWNLOAD_FINISHED. Compare
     * states by identity, not ordinal.
     */
    DOWNLOAD_NOT_STARTED, DOWNLOAD_STARTED, DOWNLOAD_FAILED, DOWNLOAD_FINISHED, SHOULD_RELOAD_OFFERS,
    DOWNLOADED_FIRST, OFFERS_LOADED
}
