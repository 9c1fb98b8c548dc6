/*
 * Handles an image attached to a document, recording its pixel width and height. initSaveBean
 * fills title, name and info from the given name, can take a fixed id, and reads the image size
 * from the Uri. It then saves the document, stores the image under the id and takes the attachment
 * revision, in that order. getImageTempPath derives a temp file Uri from the id and name.
 */
package com.drasaren.rqz.model.bean.attachement;

import android.graphics.BitmapFactory;
import android.net.Uri;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.BeanHelper;

import java.io.File;

@JsonIgnoreProperties(value = { "dbbean", "lineType", "_attachments", "_revisions", "newestOne", "imageTempPath", "_removed", "_local_seq", "document", "_conflicts" })
public class ImageBean extends AttachmentBean {

	private static final String doc_type="image";
	private Long width;
	private Long height;
	
	
	public Long getWidth() {
		return width;
	}

	public void setWidth(Long width) {
		this.width = width;
	}

	public Long getHeight() {
		return height;
	}

	public void setHeight(Long height) {
		this.height = height;
	}

	@Override
	public String getType() {
		return doc_type;
	}

	
	// With inJustDecodeBounds set, decodeFile reads only the image header, and the size lands in
	// outWidth and outHeight without loading any pixels. The Uri path is treated as a local file
	// path. If decoding fails, both sizes stay -1 and are stored as -1.
	private void getIMGSize(Uri uri) {
		BitmapFactory.Options options = new BitmapFactory.Options();

		options.inJustDecodeBounds = true;
		
		// Returns null, sizes are in the options variable
		BitmapFactory.decodeFile((new File(uri.getPath()).getAbsolutePath()), options);
		setWidth(new Long(options.outWidth));
		setHeight(new Long(options.outHeight));
	}
	
	// Delegates with a null imageId, so the bean keeps whatever id it already has.
	public ImageBean initSaveBean(String avatarImageName,Uri originalUri){
		return initSaveBean(avatarImageName, originalUri, null);
	}
	
	public ImageBean initSaveBean(String avatarImageName,Uri originalUri,String imageId){
		setTitle(avatarImageName);
		setName(avatarImageName);
		setInfo(avatarImageName);
		// A non-null imageId replaces the id before saving, so the document and the stored image
		// share that id.
		if(imageId!=null)
			setId(imageId);
		// The size is read before save2() runs, so width and height are already set when the
		// document is saved.
		getIMGSize(originalUri);
		setCreatedAt(null);
		save2();
		BeanHelper.saveImageToNode(getId(), originalUri, QJ.rqz().mActivity,avatarImageName);
		takeAttachmentRevision();
		return this;
	}
	
	public Uri getImageTempPath() {

			return BeanHelper.getTempFilePathForImageAttachmentUri(getId(), getName());
		
		

	}

}
