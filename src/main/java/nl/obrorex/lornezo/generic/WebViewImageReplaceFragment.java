/*
 * A WebViewFragment variant that rewrites HTML with jsoup before loading it. Images marked
 * local_image point to a file in the image directory or, failing that, to their remote source with
 * a JavaScript fallback to an embedded placeholder. Images marked local_image_flag become embedded
 * base64 data. When the device is offline, style tags are replaced with a fallback stylesheet.
 * loadData(html, flag) also reaches this override through the superclass's call to loadData, so
 * both overloads are rewritten, while loadUrl is not.
 */
package nl.obrorex.lornezo.generic;

import java.io.File;

import nl.obrorex.lornezo.service.FileManagerService;
import nl.obrorex.lornezo.utils.Base64Utils;
import nl.obrorex.lornezo.utils.network.NetworkUtils;

import org.lornezo.logger.Logger;
import org.jsoup.Jsoup;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Tag;
import org.jsoup.select.Elements;

public class WebViewImageReplaceFragment extends WebViewFragment {

    private String imagePlaceholderResourceName;

    FileManagerService fileManagerService;

    Base64Utils base64Utils;

    NetworkUtils networkUtils;

    private String cssFallback = null;

    @Override
    public void loadData(String html) {
        super.loadData(addImagesToDocument(html));
    }

    public void setCssFallback(String css) {
        this.cssFallback = css;
    }

    private String getImagePlaceholderResourceName() {
        if (imagePlaceholderResourceName != null) {
            return imagePlaceholderResourceName;
        }
        return "bg_placeholder_16x9";
    }

    private String addImagesToDocument(String html) {
        Document document = Jsoup.parse(html);
        for (Element imageElement : document.select("img.local_image")) {
            String imageId = imageElement.attributes().get("image-id");
            String dataUri = createDataUriString(imageId);

            if (dataUri != null) {
                imageElement.attr("src", dataUri);
            } else {
                // Take the original source as source
                imageElement.attr("src", imageElement.attributes().get("image-source-uri"));

                // Add a javascript that makes the fallback to a base64 string
                imageElement.attr("onerror", "setFallback(this)");
                // A script is appended for each image without a local file, so several misses add
                // several identical setFallback definitions to the head.
                Element head = document.head();
                String base64String = createBase64StringFromResource(getImagePlaceholderResourceName());
                Element script = head.appendElement("script");
                script.attr("type", "text/javascript");
                script.appendChild(new DataNode("function setFallback(source){\n"
                        + "source.src = '"
                        + base64String
                        + "'; return true;"
                        + "}"));
            }

            Logger.d("IMAGE-ID: " + imageId);
        }

        for (Element imageElement : document.select("img.local_image_flag")) {
            String imageId = imageElement.attributes().get("image-id");
            imageElement.attr("src", createBase64StringFromResource(imageId));
        }

        // Connectivity is checked only when a fallback is set. Each style tag is swapped for a new
        // tag holding the whole fallback, so three style tags yield three copies.
        if (cssFallback != null && !networkUtils.isConnected()) {
            Elements styleTags = document.select("style");
            for (Element tag : styleTags) {
                Element fallbackStyleTag = new Element(Tag.valueOf("style"), "");
                fallbackStyleTag.appendText(cssFallback);
                tag.replaceWith(fallbackStyleTag);
            }
        }

        return document.toString();
    }

    private String createDataUriString(String imageId) {
        try {
            File inputFile = new File(fileManagerService.getImageDir() + "/" + imageId);
            // A missing or zero-length file, or any exception on the way, gives null, which
            // selects the remote-source branch.
            if (!inputFile.exists() || inputFile.length() == 0) {
                return null;
            } else {
                return "file://" + inputFile.getAbsolutePath();
            }
        } catch (Exception e) {
            Logger.e("Error accessing base64 file.", e);
            return null;
        }
    }

    private String createBase64StringFromResource(String resourceName) {
        // The data URI is always labelled image/jpeg, whatever the resource holds.
        return "data:image/jpeg;base64," + base64Utils.encodeImageToBase64String(resourceName);
    }

}
